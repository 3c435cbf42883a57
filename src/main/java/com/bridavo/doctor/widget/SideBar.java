/*
 * Splits the padded content height into 27 equal cells, one per label, and maps a touch's y
 * position to a cell index. The field choose links the two: onTouchEvent sets it and onDraw paints
 * that cell's label blue and bold. ACTION_UP or ACTION_CANCEL resets it to -1 and clears the
 * highlight without telling the listener.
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

/**
 * A vertical A–Z index bar (with "#" last). Touching or sliding over it reports the letter under
 * the finger to the listener, once per letter change.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // Index of the letter under the finger, -1 when not touched.
    public int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(@NonNull Context context) {
        this(context, null);
    }

    public SideBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 sp, converted with scaledDensity, so the labels follow the user's font
        // size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (24 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The wanted height is 18 dp per label plus padding, and resolveSize lets an exact or
        // capped parent size win.
        int h = resolveSize((int) (LETTERS.length * 18 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = letterHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // This centres the text in its cell. ascent is negative, so subtracting half of
            // descent plus ascent moves the baseline below the cell's middle by about half the
            // text height.
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            return true;
        }
        // The cast truncates toward zero. With cells 20 px tall, a touch 5 px above the padding
        // gives (int) -0.25 = 0 and still picks A. At 25 px above it gives -1, which is ignored,
        // and choose keeps its last value.
        int index = (int) ((event.getY() - getPaddingTop()) / letterHeight());
        if (index >= 0 && index < LETTERS.length && index != choose) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        return true;
    }

    private float letterHeight() {
        // The floor of 1 keeps the divisor used in onTouchEvent above zero when the view has no
        // height yet or the padding takes all of it.
        return Math.max(1f, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length);
    }
}
