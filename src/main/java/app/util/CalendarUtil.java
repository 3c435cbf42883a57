/*
 * Calendar helpers built on TimeUtils: the current time, a fixed early lower bound, and
 * date-string arithmetic.
 */
package app.util;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public final class CalendarUtil {

    public static final CalendarUtil instance = new CalendarUtil();

    public final Calendar getNowCalendar() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(TimeUtils.getNowMills());
        return instance;
    }

    public final String addDaysFormat(String timeStr, int days, String pattern) {
        Calendar now = Calendar.getInstance();
        now.setTime(TimeUtils.string2Date(timeStr));
        // Field 5 is Calendar.DATE. A negative day count moves backward, and month and year roll
        // over automatically.
        now.add(5, days);
        return TimeUtils.date2String(now.getTime(), pattern);
    }

    public final Calendar getMinCalendar() {
        Calendar instance = Calendar.getInstance();
        // Parsed with TimeUtils' default pattern in the device time zone.
        instance.setTimeInMillis(TimeUtils.string2Millis("1900-01-01 00:00:00"));
        return instance;
    }
}
