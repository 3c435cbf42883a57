/*
 * Connects a PatientInfoActivity to its layout. The constructor looks up each view the activity
 * reads, assigns it to the matching public field, and hooks three clickable views so that each
 * click is forwarded to the activity's doClick. The three clickable views are also kept in this
 * object's fields, so unbind can detach their listeners after clearing the activity's fields. The
 * constructor runs once per root view, and unbind may be called only once afterwards.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

public class PatientInfoActivity_ViewBinding implements Unbinder {
    public PatientInfoActivity target;

    public View viewOpenClose;
    public View viewBasicHealthyInfo;
    public View viewPatientDiagHistory;

    public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another class, so every
        // one of these ids must exist in the layout passed as source.
        target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
        target.tv_patient_id_card = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'tv_patient_id_card'", TextView.class);
        target.tv_patient_phone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tv_patient_phone'", TextView.class);
        target.tv_patient_city = Utils.findRequiredViewAsType(source, R.id.tv_patient_city, "field 'tv_patient_city'", TextView.class);
        target.tv_patient_disease = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease, "field 'tv_patient_disease'", TextView.class);
        target.tv_patient_remark = Utils.findRequiredViewAsType(source, R.id.tv_patient_remark, "field 'tv_patient_remark'", TextView.class);
        target.tv_important = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tv_important'", TextView.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FlexboxLayout.class);
        target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
        // tv_open_close is both a field and a click target. It is fetched once as a plain View,
        // cast for the field, and the same reference receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tv_open_close' and method 'doClick'");
        target.tv_open_close = Utils.castView(view, R.id.tv_open_close, "field 'tv_open_close'", TextView.class);
        viewOpenClose = view;
        // The debouncing listener drops a repeat click that arrives in quick succession, so a
        // rapid double tap does not toggle or launch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        target.ll_closable_layout = Utils.findRequiredViewAsType(source, R.id.ll_closable_layout, "field 'll_closable_layout'", LinearLayout.class);
        // This view has no field in the activity. It is kept only in viewBasicHealthyInfo, so its
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.ll_basic_healthy_info, "method 'doClick'");
        viewBasicHealthyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_patient_diag_history, "method 'doClick'");
        viewPatientDiagHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PatientInfoActivity target = this.target;
        // Because target is nulled first, a second unbind call fails with this exception instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_patient_name = null;
        target.tv_patient_id_card = null;
        target.tv_patient_phone = null;
        target.tv_patient_city = null;
        target.tv_patient_disease = null;
        target.tv_patient_remark = null;
        target.tv_important = null;
        target.fl_container = null;
        target.iv_tag = null;
        target.tv_open_close = null;
        target.ll_closable_layout = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the activity.
        viewOpenClose.setOnClickListener(null);
        viewOpenClose = null;
        viewBasicHealthyInfo.setOnClickListener(null);
        viewBasicHealthyInfo = null;
        viewPatientDiagHistory.setOnClickListener(null);
        viewPatientDiagHistory = null;
    }
}
