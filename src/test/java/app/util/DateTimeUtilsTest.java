package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inputs that depend on the clock are built from now in the default time zone, the zone the
 * helpers read them in; the others name fixed dates.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    private static final long MIN = 60_000L;
    private static final long HOUR = 60 * MIN;

    /** A start time this far from now, 30 s later so that a second ticking by keeps the minute. */
    private static String startAgo(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis + 30_000));
    }

    @Test
    public void countsDownADayFromTheStart() {
        // Empty input: nothing left.
        assertEquals(0L, DateTimeUtils.getRemainingMillis(""));
        assertEquals("0小时0分钟", DateTimeUtils.formatHoursMinutes(null));
        assertEquals("0:00", DateTimeUtils.formatHoursMinutesColon(""));

        // Started 30 min ago: 23 h 30 min of the day left.
        assertEquals("23小时30分钟", DateTimeUtils.formatHoursMinutes(startAgo(30 * MIN)));
        // Only minutes are padded: 9 h 5 min left.
        assertEquals("9:05", DateTimeUtils.formatHoursMinutesColon(startAgo(14 * HOUR + 55 * MIN)));
        // A start in the future leaves more than a day: capped just below 24 h.
        assertEquals("23小时59分钟", DateTimeUtils.formatHoursMinutes(startAgo(-HOUR)));
        assertEquals("23:59", DateTimeUtils.formatHoursMinutesColon(startAgo(-HOUR)));
    }

    @Test
    public void formatsDurations() {
        assertEquals("07", DateTimeUtils.formatZero(7));
        assertEquals("12", DateTimeUtils.formatZero(12));
        assertEquals("-5", DateTimeUtils.formatZero(-5));
        // Minutes, seconds and the tenths digit; minutes do not wrap into hours.
        assertEquals("02:05.6", DateTimeUtils.formatTimeMillis(125_678));
        assertEquals("62:05", DateTimeUtils.formatSeconds(3725));
    }

    @Test
    public void formatsDates() {
        assertEquals("", DateTimeUtils.formatDisplayDate(""));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("12:34", DateTimeUtils.formatDisplayDate(today + " 12:34:56"));
        assertEquals("2020-01-02", DateTimeUtils.formatDisplayDate("2020-01-02 03:04:05"));

        assertNull(DateTimeUtils.parseDate("not a date", "yyyy-MM-dd"));
        assertEquals("", DateTimeUtils.getWeekdayName(null));
        assertEquals("周日", DateTimeUtils.getWeekdayName("2024-01-07"));
        assertEquals("周一", DateTimeUtils.getWeekdayName("2024-01-08"));
        assertEquals("周六", DateTimeUtils.getWeekdayName("2024-01-13"));
    }
}
