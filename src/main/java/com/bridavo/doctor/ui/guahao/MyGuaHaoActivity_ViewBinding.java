/*
 * Connects MyGuaHaoActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's fields, and wires four clickable views to the activity's doClick. References to
 * those clickable views are kept so unbind can remove their listeners. unbind also nulls the
 * activity's fields and may be called only once.
 */
package com.bridavo.doctor.ui.guahao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.bridavo.doctor.R;

public class MyGuaHaoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks bindings already released.
     */
    public MyGuaHaoActivity target;

    public View tvMonthView;
    public View tvBackCurDateView;
    public View tvDiagnosisNumberView;
    public View tvNewDiagnosisView;

    public MyGuaHaoActivity_ViewBinding(MyGuaHaoActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field when the layout lacks the id,
        // instead of leaving the field null.
        target.cv_view = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cv_view'", CalendarView.class);
        View viewSource = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'doClick'");
        target.tv_month = Utils.castView(viewSource, R.id.tv_month, "field 'tv_month'", TextView.class);
        tvMonthView = viewSource;
        // The debouncing listener drops clicks that follow too quickly, so rapid taps reach
        // doClick once; it forwards the clicked view so doClick can switch on its id.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        target.tv_today_total = Utils.findRequiredViewAsType(source, R.id.tv_today_total, "field 'tv_today_total'", TextView.class);
        target.tv_day_week = Utils.findRequiredViewAsType(source, R.id.tv_day_week, "field 'tv_day_week'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.tv_back_cur_date, "field 'tv_back_cur_date' and method 'doClick'");
        target.tv_back_cur_date = Utils.castView(viewSource, R.id.tv_back_cur_date, "field 'tv_back_cur_date'", TextView.class);
        tvBackCurDateView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        // This view and the next bind only a click handler, so the activity keeps no field for
        // them.
        viewSource = Utils.findRequiredView(source, R.id.tv_diagnosis_number, "method 'doClick'");
        tvDiagnosisNumberView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_new_diagnosis, "method 'doClick'");
        tvNewDiagnosisView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyGuaHaoActivity source = target;
        if (source == null) {
            // A second unbind throws because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        source.cv_view = null;
        source.tv_month = null;
        source.tv_today_total = null;
        source.tv_day_week = null;
        source.tv_back_cur_date = null;

        // Listeners are removed from the stored views so they no longer hold the activity after
        // unbinding.
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
        tvBackCurDateView.setOnClickListener(null);
        tvBackCurDateView = null;
        tvDiagnosisNumberView.setOnClickListener(null);
        tvDiagnosisNumberView = null;
        tvNewDiagnosisView.setOnClickListener(null);
        tvNewDiagnosisView = null;
    }
}
