package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stand-in for CalendarView's Calendar bean (haibin, not served): one day of the month grid, with
 * its scheme mark and a free "lunar" text. Lunar dates are not worked out here: the text is empty
 * until the app sets it.
 */
public final class Calendar implements Serializable {

    int year;
    int month;
    int day;
    boolean currentMonth;
    boolean currentDay;
    String lunar = "";
    String scheme = "";
    int schemeColor;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    /** Whether this day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Whether this day belongs to the month shown (not a neighbouring month's filler). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    boolean sameDay(int y, int m, int d) {
        return year == y && month == m && day == d;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).sameDay(year, month, day);
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, e.g. "20210930": the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
