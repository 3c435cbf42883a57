/*
 * Draws each day cell of a month grid for the haibin CalendarView library: a filled circle behind
 * the selected day, the day number, and under it the calendar's lunar field followed by "人". The
 * constructor prepares the paints and pixel spacings. onDrawScheme only copies the day's scheme
 * colour into schemePaint and draws nothing. onDrawText picks the paint for the lower line from
 * whether the day is today and, if not, from isAfterToday. isAfterToday parses the lunar field as
 * a number and compares the day with the start of tomorrow.
 */
package com.bridavo.doctor.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.MonthView;
import com.bridavo.doctor.R;

import java.util.Calendar;

import app.util.DensityUtils;
import app.util.SafeParser;

public class MyMonthView extends MonthView {


    public Paint dayPaint = new Paint();

    public Paint schemePaint = new Paint();

    public float schemeMargin;

    public int radiusInset;

    public float lunarBaseline;


    public MyMonthView(Context context) {
        super(context);
        dayPaint.setTextSize(DensityUtils.dp2px(context, 8.0F));
        dayPaint.setColor(0xFFFFFFFF);
        dayPaint.setAntiAlias(true);
        dayPaint.setFakeBoldText(true);
        mCurMonthLunarTextPaint.setColor(0xFF000000);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFFED5353);
        schemePaint.setFakeBoldText(true);

        schemeMargin = DensityUtils.dp2px(getContext(), 7.0F);
        //圆圈距离周围边框的距离。
        radiusInset = DensityUtils.dp2px(getContext(), 4.0F);
        Paint.FontMetrics schemeFontMetrics = schemePaint.getFontMetrics();
        // Baseline offset for the scheme text: schemeMargin, minus the font's descent, plus half
        // the font's full height (bottom minus top), plus 1dp, all in pixels.
        lunarBaseline = schemeMargin - schemeFontMetrics.descent + (schemeFontMetrics.bottom - schemeFontMetrics.top) / 2 + DensityUtils.dp2px(getContext(), 1.0F);
    }

    /**
     * Returns local midnight of the current day in milliseconds, in the default time zone.
     */
    private static long getWeeOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        Long d = c.getTimeInMillis();
        return d;
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        schemePaint.setColor(calendar.getSchemeColor());
    }


    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getContext().getResources().getColor(R.color.mainColor));
        // The radius uses the shorter cell side so the circle fits a non-square cell; a 40 by 60
        // px cell gives radius 20 minus radiusInset, centred in the cell.
        int raiusNew = Math.min(mItemHeight, mItemWidth);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, raiusNew / 2f - radiusInset, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // Raises the day number by a sixth of the cell height. With a 60 px cell it sits 10 px
        // above mTextBaseLine, while the lower line sits 6 px below (60 / 10).
        final int cy = y - mItemHeight / 6;
        if (isSelected) {
            canvas.drawText(SafeParser.toSafeString(calendar.getDay()),
                    cx, mTextBaseLine + cy,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar() + "人",
                    cx, mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(SafeParser.toSafeString(calendar.getDay()),
                    cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar() + "人",
                    cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : isAfterToday(calendar) ? mSchemeLunarTextPaint : mOtherMonthLunarTextPaint);

        } else {
            canvas.drawText(SafeParser.toSafeString(calendar.getDay()),
                    cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar() + "人",
                    cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : isAfterToday(calendar) ? mSchemeLunarTextPaint : mOtherMonthLunarTextPaint);

        }
    }

    public final boolean isAfterToday(com.haibin.calendarview.Calendar calendar) {
        // A lunar field that parses to 0 is never treated as a later day, so such cells fall
        // through to mOtherMonthLunarTextPaint.
        if (SafeParser.parseFloat(calendar.getLunar()) == 0.0f) {
            return false;
        }
        // The date is formatted without zero padding and fixed at 11:11:11. Midnight today plus 24
        // h is the start of tomorrow, so today returns false and tomorrow onward returns true.
        return TimeUtils.string2Millis(String.format("%s-%s-%s 11:11:11",
                calendar.getYear(),
                calendar.getMonth(),
                calendar.getDay())) > getWeeOfToday() + 1000 * 60 * 60 * 24;

    }
}
