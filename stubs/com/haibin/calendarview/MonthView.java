package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Stand-in for CalendarView's MonthView (haibin, not served): draws one month as a 7-column grid
 * of the days of that month, asking the subclass to draw each day: onDrawSelected for the selected
 * day, onDrawScheme for a marked day, then onDrawText. A tap selects the day; a horizontal swipe
 * turns the month when the CalendarView allows it.
 */
public abstract class MonthView extends View {

    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    /** Height and width of one day cell, in px. */
    protected int mItemHeight;
    protected int mItemWidth;
    /** Baseline of the day text inside a cell, from the cell's top. */
    protected float mTextBaseLine;

    CalendarView owner;
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] dayPaints = {mOtherMonthTextPaint, mSelectTextPaint, mCurDayTextPaint};
        Paint[] lunarPaints = {mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint,
                mSchemeLunarTextPaint, mCurDayLunarTextPaint};
        for (Paint p : dayPaints) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setFakeBoldText(true);
            p.setTextSize(16 * density);
        }
        for (Paint p : lunarPaints) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(10 * density);
        }
        mOtherMonthTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mCurDayTextPaint.setColor(0xFFED5353);
        mCurMonthLunarTextPaint.setColor(0xFF999999);
        mSelectedLunarTextPaint.setColor(0xFFFFFFFF);
        mOtherMonthLunarTextPaint.setColor(0xFF999999);
        mSchemeLunarTextPaint.setColor(0xFF999999);
        mCurDayLunarTextPaint.setColor(0xFFED5353);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = Math.round(56 * density);
    }

    /** Marks a day that has a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection; returning true lets the scheme be drawn as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setItemHeight(int height) {
        mItemHeight = height;
        Paint.FontMetrics fm = mOtherMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        requestLayout();
    }

    private int rows() {
        return owner == null ? 0 : owner.items.size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        List<Calendar> items = owner.items;
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            // This stub skips the neighbouring months' filler days, so onDrawText is never called
            // for them. The library, in its default show mode, draws those days as well.
            if (!c.isCurrentMonth()) continue;
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(owner.selected);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, true);
                if (drawScheme) onDrawScheme(canvas, c, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || owner == null) return false;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX, dy = e.getY() - downY;
            if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                performClick();
                int col = mItemWidth > 0 ? (int) ((e.getX() - getPaddingLeft()) / mItemWidth) : -1;
                int row = (int) (e.getY() / mItemHeight);
                int index = row * 7 + col;
                if (col >= 0 && col < 7 && index >= 0 && index < owner.items.size()) {
                    owner.onDayClicked(owner.items.get(index));
                }
            } else if (Math.abs(dx) > 3 * slop && Math.abs(dx) > Math.abs(dy)) {
                // This stub turns the month only when the finger lifts, with no drag or animation.
                // The library turns months by dragging its month pager.
                owner.onSwipe(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
