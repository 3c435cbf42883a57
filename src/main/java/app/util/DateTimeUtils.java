/*
 * Parses and formats times for display and countdowns. The countdown formatters treat the moment
 * one day after the given start time as the deadline. getRemainingMillis measures the gap to it
 * with the blankj TimeUtils library, and its callers clamp that gap below 24 hours and split it
 * into hours and minutes. Other helpers pad numbers, format stopwatch and second counts, choose a
 * today or other-day display pattern, and name the weekday of a date string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateTimeUtils {
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 按指定格式解析日期字符串，解析失败返回 null
     *
     * @param inputTime 输入参数
     * @param formatter 日期格式
     */
    public static Date parseDate(String inputTime, String formatter) {
        // Only ParseException is caught; the result is null when the text does not match the
        // pattern.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatter);
        try {
            date = sdf.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatZero(long time) {
        String str = time + "";
        // Pads one-digit values: 5 becomes "05", while 12 and -5 already have two characters and
        // stay as they are.
        return str.length() == 1 ? "0" + str : str;
    }

    //获取显示时间
    public static String formatDisplayDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The string is parsed with TimeUtils' default pattern; times on the current day show only
        // HH:mm, others only the date.
        Date date = TimeUtils.string2Date(time);
        return TimeUtils.isToday(time) ? TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("HH:mm")) : TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    //格式化 X小时X分钟
    public static String formatHoursMinutes(String normalStartTime) {
        long countMills = getRemainingMillis(normalStartTime);
        //不能超过24小时
        if (countMills >= 24 * 60 * 60 * 1000) {
            // Clamping to one millisecond under a day caps the text at 23 hours 59 minutes.
            countMills = 24 * 60 * 60 * 1000 - 1;
        }
        // 5,400,000 ms splits into 1 hour and 30 minutes, giving "1小时30分钟".
        long hours = countMills % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minutes = countMills % (60 * 60 * 1000) / (60 * 1000);
        return String.format("%s小时%s分钟", hours, minutes);
    }

    //格式化 00:00
    public static String formatHoursMinutesColon(String normalStartTime) {
        long countMills = getRemainingMillis(normalStartTime);
        //不能超过24小时
        if (countMills >= 24 * 60 * 60 * 1000) {
            countMills = 24 * 60 * 60 * 1000 - 1;
        }
        long hours = countMills % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minutes = countMills % (60 * 60 * 1000) / (60 * 1000);
        // Only minutes are padded: 3,900,000 ms gives "1:05".
        return String.format("%s:%s", hours, minutes < 10 ? ("0" + minutes) : minutes);
    }

    public static String formatTimeMillis(long millis) {
        long minute = millis / (60 * 1000);
        millis %= 60 * 1000;
        long second = millis / 1000;
        long msec = millis % 1000;
        // 75,300 ms gives minute 1, second 15 and 300 ms, whose tenths digit prints, so the text
        // is "01:15.3".
        return String.format("%s:%s.%s", formatZero(minute), formatZero(second), msec / 100 % 10);
    }

    //格式化成 XX:XX
    public static String formatSeconds(long seconds) {
        long minute = seconds / 60;
        seconds = seconds % 60;
        // 125 seconds gives "02:05"; minutes above 99 just widen the field.
        return String.format("%02d:%02d", minute, seconds);
    }

    public static long getRemainingMillis(String startTimeStr) {
        //结束时间默认加一天
        if (TextUtils.isEmpty(startTimeStr)) {
            // An empty start time yields 0, so both countdown formatters show zero hours and zero
            // minutes.
            return 0l;
        }
        // Adds one day in milliseconds to TimeUtils' span between the start time and now, placing
        // the deadline a day after the start.
        return TimeUtils.getTimeSpanByNow(startTimeStr, 1) + 24 * 60 * 60 * 1000;
    }

    public static String getWeekdayName(String startTimeStr) {
        if (TextUtils.isEmpty(startTimeStr)) return "";
        Calendar c = Calendar.getInstance();
        // The text must begin with yyyy-MM-dd; SimpleDateFormat ignores trailing text such as a
        // time part.
        c.setTime(parseDate(startTimeStr, "yyyy-MM-dd"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matched to the Chinese weekday
        // characters below.
        String weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(weekday)) {
            weekday = "日";
        } else if ("2".equals(weekday)) {
            weekday = "一";
        } else if ("3".equals(weekday)) {
            weekday = "二";
        } else if ("4".equals(weekday)) {
            weekday = "三";
        } else if ("5".equals(weekday)) {
            weekday = "四";
        } else if ("6".equals(weekday)) {
            weekday = "五";
        } else if ("7".equals(weekday)) {
            weekday = "六";
        }
        return "周" + weekday;
    }
}
