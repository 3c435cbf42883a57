/*
 * Date helpers for a month-grid calendar. They format and reformat date strings and read the
 * current and next year-month as 1-based pairs. They also lay out one month's day numbers in
 * Sunday-first weeks. getMonthCalendarDays expects the same 1-based month that the two year-month
 * methods return.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */
public class CalendarUtils {
    /**
     * 格式化日期
     *
     * @param dateString 时间格式日期
     * @param resFormat  原始日期格式
     * @param tarFormat  目标日期格式
     * @return 格式化的时间
     */
    public static String convertDateFormat(String dateString, String resFormat, String tarFormat) {
        // Any parse failure returns the input text unchanged rather than null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(resFormat, Locale.CHINA);
        SimpleDateFormat outputFormat = new SimpleDateFormat(tarFormat, Locale.CHINA);
        try {
            Date resolveDate = simpleDateFormat.parse(dateString);
            return outputFormat.format(resolveDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDateTimeToDate(String dateTime) {
        return convertDateFormat(dateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }



    /**
     * 获取当前日期的年份和月份
     */
    public static int[] getCurrentYearMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so one is added to give 1 to 12.
        return new int[]{year, month + 1};
    }

    /**
     * 获取指定年指定月的日历排布
     *
     * @param year  指定的年
     * @param month 指定的月
     * @return 按照顺序排列的日期列表
     */
    public static int[] getMonthCalendarDays(int year, int month) {
        Calendar currentCalendar = Calendar.getInstance(Locale.CHINA);
        currentCalendar.set(Calendar.YEAR, year);
        // Converts the 1-based month back to Calendar's 0-based value.
        currentCalendar.set(Calendar.MONTH, month - 1);
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Gives 0 for Sunday up to 6 for Saturday, which is the number of blank cells before day
        // 1.
        int dayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Five rows suffice when the last day's cell index stays below 35; a 31-day month starting
        // on Friday needs 30 + 5 = 35, so it gets six rows. Unused cells hold 0.
        int[] days =
                daysInMonth - 1 + dayOfWeek < 35
                        ? new int[35]
                        : new int[42];//最大显示6行其余不显示
        for (int i = 0; i < daysInMonth; i++) {
            days[i + dayOfWeek] = i + 1;
        }
        return days;
    }

    /**
     * 获取下个月的年份和月份
     */
    public static int[] getNextYearMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        // Adds one for the 0-based month and one more for the next month; in December 11 + 2 = 13
        // rolls over to January of the following year.
        int month = calendar.get(Calendar.MONTH) + 2;
        if (month > 12) {
            month = 1;
            year++;
        }
        return new int[]{year, month};
    }
}
