/*
 * Shows a monthly registration calendar with each day's registration count and a summary line for
 * today or the tapped day. initData sets up today's values, a locked calendar and the selection
 * listener, then requests today's summary. Once the view is ready, initCurrentMonth seeds
 * schemeMap and loadMonthRegisters fills it from the server. The month changes only through the
 * year-month picker or the back-to-today button, and both go through updateMonth. schemeMap holds
 * one calendar per day of the shown month, keyed by its string form, and each day's lunar text is
 * reused to carry its count, starting at "0".
 */
package com.bridavo.doctor.ui.guahao;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.register.RegisterTodayBean;
import com.bridavo.doctor.ui.main.MainActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.SafeParser;
import app.util.DateTimeUtils;
import app.util.CalendarUtils;

import doctor.api.ApiClient;

import app.AppInitializer;

import app.network.ApiCallback;

/**
 * @Desc  我的挂号
 */
public class MyGuaHaoActivity extends BaseActivity {

    @BindView(R.id.cv_view)
    public CalendarView cv_view;
    @BindView(R.id.tv_today_total)
    public TextView tv_today_total;
    @BindView(R.id.tv_day_week)
    public TextView tv_day_week;
    @BindView(R.id.tv_back_cur_date)
    public TextView tv_back_cur_date;
    @BindView(R.id.tv_month)
    public TextView tv_month;

    /**
     * Today's date as year, 1-based month and day, set once in initData and used by the
     * back-to-today button, the picker's year range and that button's visibility.
     */
    public int todayYear;
    public int todayMonth;
    public int todayDay;

    /**
     * Last calendar reported by a non-click selection; getSelectedDateString and the month
     * response read it, so it stays null until the calendar reports one.
     */
    public com.haibin.calendarview.Calendar selectedDate;
    /**
     * Cleared and refilled for every month shown; a server date can only update a day that is
     * already in here.
     */
    public Map<String, Calendar> schemeMap;

    // 月份选择器使用的日期
    public final java.util.Calendar calendar = java.util.Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gua_hao;
    }

    @Override
    public void initData() {
        setTitleText("我的挂号");
        setRightSecondText("消息");

        // 初始化当前日期信息；
        Date today = TimeUtils.getNowDate();
        // Read through java.util.Calendar, whose MONTH field is 0-based; adding 1 gives the
        // 1-based month the calendar view and labels use, e.g. MONTH 8 becomes 9.
        java.util.Calendar todayCal = java.util.Calendar.getInstance();
        todayCal.setTime(today);
        todayYear = todayCal.get(java.util.Calendar.YEAR);
        todayMonth = todayCal.get(java.util.Calendar.MONTH) + 1;
        todayDay = todayCal.get(java.util.Calendar.DAY_OF_MONTH);

        // Swiping and touch are both turned off, so the shown month changes only through
        // updateMonth.
        cv_view.setMonthViewScrollable(false);
        cv_view.setEnabled(false);
        schemeMap = new HashMap<>();
        // Queued with post rather than called directly, so the month's day cells are read after
        // the view has been set up.
        cv_view.post(this::initCurrentMonth);
        cv_view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A tap shows that day at once, using the count stored in its lunar text; other
                // selections are only cached for the next month response.
                if (isClick) {
                    // 手动选择
                    showDateInfo(calendar, calendar.getLunar());
                }else {
                    // 缓存选中的日期对象；
                    selectedDate = calendar;
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        // 加载今日的挂号情况
        loadTodayInfo(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    private void initCurrentMonth() {
        // 初始化当前月的标记信息；
        List<Calendar> list = cv_view.getCurrentMonthCalendars();
        // With no list, nothing is marked and no month request is sent.
        if (list != null) {
            for (Calendar calendar : list) {
                if (calendar.isCurrentMonth()) {
                    calendar.setLunar("0");
                    CalendarUtils.formatDate(calendar.getTimeInMillis());
                    // The key is the calendar's string form, and the month response looks it up
                    // with the server date stripped of dashes, so both must be the same
                    // year-month-day digits.
                    schemeMap.put(calendar.toString(), calendar);
                }
            }
            // 更新当月信息；
            int mCurYear = cv_view.getCurYear();
            int mCurMonth = cv_view.getCurMonth();
            int mCurDay = cv_view.getCurDay();

            tv_month.setText(String.format(Locale.CHINA, "%1$d年%2$d月", mCurYear, mCurMonth));

            cv_view.setSchemeDate(schemeMap);
            loadMonthRegisters(mCurYear, mCurMonth,  mCurDay);
        }
    }

    @Override
    public void onRightSecondAction() {
        super.onRightSecondAction();
        MainActivity.launcher.start(this, 2);
    }

    /**
     * 更新某个月的挂号信息；
     */
    public final void updateMonth(int mCurYear, int mCurMonth, int mCurDay) {
        tv_month.setText(String.format(Locale.CHINA, "%1$d年%2$d月", mCurYear, mCurMonth));
        // The back-to-today button is hidden only while today's own year and month are shown.
        tv_back_cur_date.setVisibility((todayMonth == mCurMonth && todayYear == mCurYear) ? View.GONE : View.VISIBLE);
        // Cleared first so the scheme map holds only the newly shown month's days.
        schemeMap.clear();

        cv_view.scrollToCalendar(mCurYear, mCurMonth, mCurDay, true);
        List<Calendar> list = cv_view.getCurrentMonthCalendars();
        // With no list the method stops before the month request, leaving the new header and an
        // empty scheme map.
        if (list == null) {
            return;
        }
        for (Calendar calendar : list) {
            if (calendar.isCurrentMonth()) {
                // Every day starts at "0", so days the server leaves out still show a zero count.
                calendar.setLunar("0");
                schemeMap.put(calendar.toString(), calendar);
            }
        }
        cv_view.setSchemeDate(schemeMap);

        loadMonthRegisters(mCurYear, mCurMonth, mCurDay);
    }

    /**
     * 选取某个月的时间数据
     */
    public final void showMonthPicker() {
        //时间选择器
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setDefaultDate(calendar)
                .setYearRange(todayYear - 5, todayYear + 5)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // The shared calendar keeps the confirmed date, so the picker reopens on
                        // it; the day comes from the returned date and is passed on to
                        // updateMonth.
                        calendar.setTime(date);
                        int year = calendar.get(java.util.Calendar.YEAR);
                        int month = calendar.get(java.util.Calendar.MONTH) + 1;
                        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                        updateMonth(year, month, day);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }

    /**
     * 获取选择的时间的字符串格式(20210930)
     * @return String
     */
    public final String getSelectedDateString() {
        // Builds year, zero-padded month and zero-padded day with no separators, e.g. month 9 and
        // day 5 become "09" and "05"; it is empty when nothing is selected, so no server date can
        // match it.
        String selectedDateStr = "";
        if (selectedDate != null) {
            int year = selectedDate.getYear();
            int month = selectedDate.getMonth();
            int day = selectedDate.getDay();
            String monthStr = month < 10 ? "0" + month : month + "";
            String dayStr = day < 10 ? "0" + day : day + "";
            selectedDateStr = String.format("%s%s%s", year, monthStr, dayStr);
        }
        return selectedDateStr;
    }

    /**
     * 加载某个月挂号信息
     */
    public final void loadMonthRegisters(int year, int month, int day) {
        // A one-element array so the anonymous callback can change it; it stays "0" when the
        // selected day is absent from the response.
        final String[] currentItemRegisterNumber = {"0"};

        Map<String, Object> params = new HashMap<>();
        String monthStr = month < 10 ? "0" + month : month + "";
        // The month is sent as year, dash and two-digit month, e.g. month 3 gives "-03".
        params.put("month", String.format("%s-%s", year, monthStr));
        params.put("organizationId", AppInitializer.getOrganizationId());
        // The selected day is captured when the request is made, while showDateInfo below reads
        // selectedDate as it is when the response arrives.
        final String selectedDateStr = getSelectedDateString();
        ApiClient.getService().getMonthRegisterList(params).enqueue(new ApiCallback<List<RegisterTodayBean>>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<List<RegisterTodayBean>> response) {
                if (response == null) {
                    return;
                }

                // handle ui;
                String dateStr = "";
                List<RegisterTodayBean> registerTodayBeans = response.getData();
                for (int i = 0; i < registerTodayBeans.size(); i++) {
                    RegisterTodayBean registerBean = registerTodayBeans.get(i);
                    // Server dates in yyyy-MM-dd form lose their dashes so they match both the
                    // selected-date string and the scheme map keys.
                    dateStr = registerBean.getDate().replaceAll("-", "");
                    if (selectedDateStr.equals(dateStr)) {
                        currentItemRegisterNumber[0] = registerBean.getRegisterNumber();
                    }
                    Calendar schemeCalender = schemeMap.get(dateStr);
                    // Dates outside the shown month have no entry and are skipped.
                    if (schemeCalender != null) {
                        schemeCalender.setLunar(registerBean.getRegisterNumber());
                    }
                }
                // Applied again so the view picks up the counts written into the lunar text.
                cv_view.setSchemeDate(schemeMap);

                // 更新当前选中的日期的排号信息；
                showDateInfo(selectedDate, currentItemRegisterNumber[0]);
            }
        });
    }

    /**
     * 加载当天排号
     */
    public final void loadTodayInfo(String date) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("organizationId", AppInitializer.getOrganizationId());

        ApiClient.getService().getTodayRegister(params).enqueue(new ApiCallback<RegisterTodayBean>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<RegisterTodayBean> response) {
                // Called before the null check, so the dialog closes even when no response
                // arrives.
                dismissDialog();
                if (response == null) {
                    return;
                }
                RegisterTodayBean registerTodayBean = response.getData();
                // The server's yyyy-MM-dd date is shown again as month and day with "月" and "日",
                // followed by the week text the server sends.
                Date dateType = TimeUtils.string2Date(registerTodayBean.getDate(), "yyyy-MM-dd");
                String dateAndWeek = TimeUtils.date2String(dateType, "MM月dd日");
                tv_day_week.setText(String.format("%s %s", dateAndWeek, registerTodayBean.getWeek()));

                // Only the count is enlarged to 21sp, because setFontSize styles the span appended
                // just before it.
                SpanUtils.with(tv_today_total)
                        .append("今日挂号")
                        .append(registerTodayBean.getRegisterNumber())
                        .setFontSize(21, true)
                        .append("人")
                        .create();
            }
        });
    }

    /**
     * 显示某一天的挂号信息
     */
    public final void showDateInfo(Calendar calendar, String registerNumber) {
        // A null day, such as no selection yet when the month response arrives, leaves both labels
        // unchanged.
        if (calendar != null) {
            String currentDateTmp = "";

            String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
            String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
            String dateStr = String.format("%s-%s-%s", calendar.getYear(), month, day);
            // The weekday is worked out here from the yyyy-MM-dd string, unlike loadTodayInfo,
            // which uses the server's week text.
            String dateWeekDay = DateTimeUtils.getWeekdayName(dateStr);
            String monthDay = String.format("%s月%s日", month, day);
            tv_day_week.setText(String.format("%s %s", monthDay, dateWeekDay));

            // 将具体某一天是否是今日作比较；
            boolean isToday = calendar.isCurrentDay();
            // Today is labelled "今日"; other days use the padded month and day, e.g. "09.05".
            currentDateTmp = isToday ? "今日" : month + "." + day;
            SpanUtils.with(tv_today_total)
                    .append(String.format("%s挂号", currentDateTmp))
                    .append(SafeParser.parseIntSafe(registerNumber) + "")
                    .setFontSize(21, true)
                    .append("人")
                    .create();
        }
    }

    @OnClick({R.id.tv_month, R.id.tv_new_diagnosis, R.id.tv_diagnosis_number, R.id.tv_back_cur_date})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_month:
                showMonthPicker();
                break;
            case R.id.tv_new_diagnosis: // 新就诊
                GuaHaoListActivity.Launcher.start(this, 1);
                break;
            case R.id.tv_diagnosis_number:
                GuaHaoListActivity.Launcher.start(this, 0);
                break;
            case R.id.tv_back_cur_date:
                // Jumps back to today's month and day; because that is today's month, updateMonth
                // also hides this button.
                updateMonth(todayYear, todayMonth, todayDay);
                break;
            default:
                break;
        }
    }
}
