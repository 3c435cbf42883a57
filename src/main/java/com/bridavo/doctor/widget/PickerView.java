/*
 * Keeps the values, the selected index and a pixel drag offset, and draws each value at its row
 * distance from the middle plus that offset, with size and colour fading by distance. onTouchEvent
 * moves the offset while dragging and shifts the index each time the offset passes half a row; on
 * release it zeroes the offset and reports the selected value. setData and setSelected reset the
 * offset and redraw.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling value picker: the values stand in a column with the selected one in the middle,
 * larger and darker. Dragging moves the column; on release it settles on the nearest value and
 * tells the listener. Tapping above or below the middle selects the neighbouring value.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Public, so it can be assigned directly; setData instead copies the list and clamps the
     * index.
     */
    public List<String> dataList = new ArrayList<>();
    public int selectedIndex;
    public OnSelectListener onSelectListener;
    // Drag offset in px from the selected value's resting place; positive moves the column down.
    private float moveOffset;
    private float lastY;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(@NonNull Context context) {
        this(context, null);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        dataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // Keeps the old index when it still fits, else moves to the last value; e.g. index 7 with
        // 5 values becomes 4.
        selectedIndex = dataList.isEmpty() ? 0 : Math.min(selectedIndex, dataList.size() - 1);
        moveOffset = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Out-of-range indexes, including the -1 the String overload gets for an unknown text, are
     * ignored, and no listener is called here.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < dataList.size()) {
            selectedIndex = index;
            moveOffset = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    @Nullable
    public String getSelectedItem() {
        return dataList.isEmpty() ? null : dataList.get(selectedIndex);
    }

    private float itemHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (200 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // Five rows high by default, so two values show above and two below the selected one.
        int h = resolveSize((int) (itemHeight() * 5) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().scaledDensity;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        float itemHeight = itemHeight();
        for (int i = 0; i < dataList.size(); i++) {
            // e.g. rows of 80px, index 3 selected and offset 0: value 5 is drawn 160px below the
            // middle.
            float y = centerY + (i - selectedIndex) * itemHeight + moveOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // 0 at the middle, 1 at two and a half rows or more away; text goes from 18sp down to
            // 14sp, and only values within half a row of the middle get the darker colour.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * 2.5f));
            paint.setTextSize((18 - 4 * distance) * density);
            paint.setColor(distance < 0.2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Subtracting half of descent plus ascent centres the glyphs vertically on y.
            canvas.drawText(dataList.get(i), x, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Move the selection along while the offset passes half a row.
                while (moveOffset > itemHeight / 2 && selectedIndex > 0) {
                    // e.g. rows of 80px and offset 100: index drops by one and offset becomes 20,
                    // so the drawn column does not jump. At the first or last value the loop stops
                    // and the offset keeps growing until release.
                    selectedIndex--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && selectedIndex < dataList.size() - 1) {
                    selectedIndex++;
                    moveOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Less than a quarter row of total movement counts as a tap.
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // A tap: pick the row that was tapped.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // e.g. a 400px view, 80px rows, tap at y=330: (330 − 200) / 80 = 1.625 rounds
                    // to 2, two values down, held within the list.
                    selectedIndex = Math.max(0, Math.min(dataList.size() - 1, selectedIndex + rows));
                }
                moveOffset = 0;
                invalidate();
                performClick();
                if (onSelectListener != null) {
                    // Called on every release, tap or drag, even when the selection did not
                    // change.
                    onSelectListener.onSelect(dataList.get(selectedIndex));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps whatever index the drag reached and does not call the
                // listener.
                moveOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
