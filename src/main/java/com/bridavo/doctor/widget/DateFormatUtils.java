/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat. Parsing failures
 * never throw to the caller: toDateOnly yields "" and parseMillis yields 0. The *Pattern variants
 * pick between a minute-precision and a day-only pattern via getDatePattern.
 */
package com.bridavo.doctor.widget;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理
 */
public class DateFormatUtils {

    public static String toDateOnly(String date) {
        if (date == null)
            return "";
        String startDateTime = "";
        // Anything past 19 characters, the length of "yyyy-MM-dd HH:mm:ss", is cut off so trailing
        // fractions or zone text don't break the parse.
        if (!TextUtils.isEmpty(date) && date.length() > 19) {
            date = date.substring(0, 19);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfday = new SimpleDateFormat("yyyy-MM-dd");
        // Input without the time part, or an empty string, fails this parse and returns the
        // initial "".
        try {
            Date parse = sdf.parse(date);
            startDateTime = sdfday.format(parse);
        } catch (ParseException e) {
        }

        return startDateTime;
    }


    /**
     * format millis
     */
    public static String formatMillis(long millis, String format) {
        // Uses Locale.CHINA and the device's default time zone.
        SimpleDateFormat simpleFormat = new SimpleDateFormat(format, Locale.CHINA);
        return simpleFormat.format(new Date(millis));
    }

    /**
     * format millis
     */
    public static String formatMillisPattern(long millis, boolean chineseShowDate) {
        return formatMillis(millis, getDatePattern(chineseShowDate));
    }

    /**
     * parse millis
     */
    public static long parseMillis(String date, String format) {
        // Any Throwable, including a null date or format, ends in 0, which cannot be told apart
        // from the epoch itself.
        try {
            SimpleDateFormat simpleFormat = new SimpleDateFormat(format, Locale.CHINA);
            return simpleFormat.parse(date).getTime();
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * parse millis
     */
    public static long parseMillisPattern(String date, boolean chineseShowDate) {
        return parseMillis(date, getDatePattern(chineseShowDate));
    }

    public static String getDatePattern(boolean chineseShowDate) {
        // true adds hours and minutes; false keeps the date only.
        return chineseShowDate ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
    }

}
