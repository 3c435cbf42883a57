/*
 * A bottom popup date picker with wheels only down to the day. It offers just the YM and YMD
 * modes, fewer than XPopupExt's TimePickerPopup, whose modes also reach hours, minutes and
 * seconds. Its wheels are the platform's NumberPicker widgets, built in code, rather than the
 * library's own wheel views.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for XPopupExt's TimePickerPopup (not served): a bottom popup with year and month
 * wheels (and a day wheel in YMD mode), built in code on NumberPicker. The wheels stay inside the
 * date range (setDateRange) or year range (setYearRange, default 1900 to 2100) and start at the
 * default date (today when none), moved into the range. Every change calls onTimeChanged; confirm
 * calls onTimeConfirm with the chosen date (at 00:00; the 1st of the month in YM mode), cancel
 * calls onCancel, and both close the popup.
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YM, YMD
    }

    private Mode mode = Mode.YMD;
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar defaultDate;
    private TimePickerListener timePickerListener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.rgb(0x12, 0x96, 0xDB));
        View gap = new View(context);
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setTextSize(16);
            button.setPadding(padding, padding, padding, padding);
        }
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(padding, 0, padding, padding);
        yearPicker = newPicker(wheels, "年");
        monthPicker = newPicker(wheels, "月");
        dayPicker = newPicker(wheels, "日");
        root.addView(wheels);

        cancel.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(selectedDate(), v);
            dismiss();
        });
        return root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getPopupImplView();
        Calendar min = minDate();
        Calendar max = maxDate();
        Calendar start = defaultDate != null ? (Calendar) defaultDate.clone() : Calendar.getInstance();
        if (start.before(min)) start = (Calendar) min.clone();
        if (start.after(max)) start = (Calendar) max.clone();
        dayPicker.setVisibility(mode == Mode.YMD ? View.VISIBLE : View.GONE);
        setRange(yearPicker, min.get(Calendar.YEAR), max.get(Calendar.YEAR));
        yearPicker.setValue(start.get(Calendar.YEAR));
        updateMonthRange();
        monthPicker.setValue(start.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(start.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            if (picker == yearPicker) updateMonthRange();
            if (picker != dayPicker) updateDayRange();
            if (timePickerListener != null) timePickerListener.onTimeChanged(selectedDate());
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
    }

    private NumberPicker newPicker(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> value + unit);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void updateMonthRange() {
        Calendar min = minDate();
        Calendar max = maxDate();
        int year = yearPicker.getValue();
        setRange(monthPicker,
                year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1,
                year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
    }

    private void updateDayRange() {
        Calendar min = minDate();
        Calendar max = maxDate();
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int last = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1;
        setRange(dayPicker, minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                maxMonth ? Math.min(last, max.get(Calendar.DAY_OF_MONTH)) : last);
    }

    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1,
                mode == Mode.YMD ? dayPicker.getValue() : 1);
        return calendar.getTime();
    }

    private Calendar minDate() {
        if (startDate != null) return startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear, Calendar.JANUARY, 1);
        return calendar;
    }

    private Calendar maxDate() {
        if (endDate != null) return endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        return calendar;
    }

    /** Sets a wheel's bounds without ever passing through min > max. */
    private static void setRange(NumberPicker picker, int min, int max) {
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
    }
}
