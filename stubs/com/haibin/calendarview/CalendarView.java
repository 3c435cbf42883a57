package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CalendarView (haibin, not served): a week bar over a month grid, usable from XML.
 * The grid is drawn by the MonthView subclass named in the layout's app:month_view (a plain one if
 * none), and takes the colours app:current_day_text_color, app:selected_theme_color and the like,
 * and app:calendar_height, when the app declares those attributes. Only the days of the month
 * shown are drawn. Today is selected at first; a tap selects a day and tells the listener
 * (isClick true); scrollToCalendar shows a month and selects a day (isClick false). Days whose
 * yyyyMMdd key is in the scheme map are marked.
 */
public class CalendarView extends FrameLayout {

    private static final int MIN_YEAR = 1900, MAX_YEAR = 2099;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    final List<Calendar> items = new ArrayList<>();
    Calendar selected;
    private final MonthView monthView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int shownYear, shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean monthScrollable = true;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(-1, -2));

        LinearLayout weekBar = new LinearLayout(context);
        float density = getResources().getDisplayMetrics().density;
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setTextColor(0xFF333333);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, Math.round(40 * density), 1));
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(-1, -2));

        monthView = createMonthView(context, attrs);
        monthView.owner = this;
        monthView.setItemHeight(dimen(attrs, "calendar_height", Math.round(56 * density)));
        applyColors(attrs);
        column.addView(monthView, new LinearLayout.LayoutParams(-1, -2));

        shownYear = getCurYear();
        shownMonth = getCurMonth();
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        buildMonth();
    }

    private MonthView createMonthView(Context context, AttributeSet attrs) {
        String name = null;
        int id = attrId("month_view");
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            name = a.getString(0);
            a.recycle();
        }
        if (name != null && !name.isEmpty()) {
            try {
                return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + name, e);
            }
        }
        return new PlainMonthView(context);
    }

    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    private int dimen(AttributeSet attrs, String name, int def) {
        int id = attrId(name);
        if (attrs == null || id == 0) return def;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        int v = a.getDimensionPixelSize(0, def);
        a.recycle();
        return v;
    }

    private void color(AttributeSet attrs, String name, Paint paint) {
        int id = attrId(name);
        if (attrs == null || id == 0) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) paint.setColor(a.getColor(0, paint.getColor()));
        a.recycle();
    }

    private void applyColors(AttributeSet attrs) {
        MonthView v = monthView;
        color(attrs, "other_month_text_color", v.mOtherMonthTextPaint);
        color(attrs, "current_month_lunar_text_color", v.mCurMonthLunarTextPaint);
        color(attrs, "selected_lunar_text_color", v.mSelectedLunarTextPaint);
        color(attrs, "other_month_lunar_text_color", v.mOtherMonthLunarTextPaint);
        color(attrs, "scheme_lunar_text_color", v.mSchemeLunarTextPaint);
        color(attrs, "selected_theme_color", v.mSelectedPaint);
        color(attrs, "selected_text_color", v.mSelectTextPaint);
        color(attrs, "current_day_text_color", v.mCurDayTextPaint);
        color(attrs, "current_day_lunar_text_color", v.mCurDayLunarTextPaint);
    }

    /** Today's year, month (1-12) and day. */
    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The days of the grid shown, neighbouring months' fillers included (isCurrentMonth false). */
    public List<Calendar> getCurrentMonthCalendars() {
        return items;
    }

    /** Whether a horizontal swipe turns the month. */
    public void setMonthViewScrollable(boolean monthViewScrollable) {
        this.monthScrollable = monthViewScrollable;
    }

    /** Marks the days whose key (Calendar.toString, yyyyMMdd) is in the map; redraws. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        applySchemes();
        monthView.invalidate();
    }

    /** Tells the listener at once about the day selected (isClick false). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(shownOrCopy(selected), false);
        }
    }

    /** Shows the month of that day and selects it (a day past the month's end selects its last day). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // The smoothScroll argument is ignored in this stub, which rebuilds the month at once with
        // no animation; the library animates its month pager when smoothScroll is true.
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12) return;
        shownYear = year;
        shownMonth = month;
        int last = daysIn(year, month);
        selected = day(year, month, Math.max(1, Math.min(day, last)));
        buildMonth();
        if (selectListener != null) selectListener.onCalendarSelect(shownOrCopy(selected), false);
    }

    void onDayClicked(Calendar c) {
        if (!c.isCurrentMonth()) return;
        if (c.year < MIN_YEAR || c.year > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    void onSwipe(int delta) {
        if (!monthScrollable) return;
        int m = shownMonth + delta, y = shownYear;
        if (m < 1) { m = 12; y--; }
        if (m > 12) { m = 1; y++; }
        boolean thisMonth = y == getCurYear() && m == getCurMonth();
        scrollToCalendar(y, m, thisMonth ? getCurDay() : 1, true);
    }

    private Calendar shownOrCopy(Calendar c) {
        for (Calendar item : items) {
            if (item.isCurrentMonth() && item.equals(c)) return item;
        }
        return c;
    }

    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.year = y;
        c.month = m;
        c.day = d;
        c.currentMonth = y == shownYear && m == shownMonth;
        c.currentDay = c.sameDay(getCurYear(), getCurMonth(), getCurDay());
        return c;
    }

    private static int daysIn(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Weeks from Sunday: the month's days with the neighbouring months' days filling the rows. */
    private void buildMonth() {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        // This stub fills only as many weeks as the month spans, four to six rows, so the view's
        // height changes from month to month. The library by default always shows six rows.
        int cells = ((lead + daysIn(shownYear, shownMonth) + 6) / 7) * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < cells; i++) {
            items.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        selected = shownOrCopy(selected);
        applySchemes();
        monthView.requestLayout();
        monthView.invalidate();
    }

    private void applySchemes() {
        for (Calendar item : items) {
            Calendar mark = schemes.get(item.toString());
            if (mark != null) {
                item.scheme = mark.hasScheme() ? mark.scheme : "记";
                item.schemeColor = mark.schemeColor;
            } else {
                item.scheme = "";
                item.schemeColor = 0;
            }
        }
    }

    /** The month view used when the layout names none: day numbers, a disc for the selected day. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f,
                    mItemHeight / 20f, mCurDayTextPaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f,
                    Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint p = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
        }
    }
}
