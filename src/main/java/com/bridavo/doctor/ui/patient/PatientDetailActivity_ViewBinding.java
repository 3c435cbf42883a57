/*
 * Connects PatientDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view in source and casts it into the matching field. It also
 * routes clicks on six views to target.doClick through debouncing listeners. unbind undoes all of
 * this once, nulling the fields and listeners, and throws if it is called a second time.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

public class PatientDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target is how a repeated unbind is detected.
     */
    public PatientDetailActivity target;

    /**
     * These views are kept only so unbind can remove their listeners; several of them have no
     * field in the activity at all.
     */
    public View tv_more_info_view;
    public View tv_add_remark_view;
    public View tv_start_suifang_view;
    public View iv_edit_patient_view;
    public View iv_edit_tag_view;
    public View ll_diagnosis_record_view;

    /**
     * Butter Knife's Utils.findRequiredView family throws when an id is missing from source or has
     * the wrong type, so a layout lacking any of these views fails here rather than later in the
     * activity.
     */
    public PatientDetailActivity_ViewBinding(PatientDetailActivity target, View source) {
        this.target = target;

        target.tv_name_gender_age = Utils.findRequiredViewAsType(source, R.id.tv_name_gender_age, "field 'tv_name_gender_age'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_diagnosis_detail = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_detail, "field 'tv_diagnosis_detail'", TextView.class);
        target.vs_patient_info = Utils.findRequiredViewAsType(source, R.id.vs_patient_info, "field 'vs_patient_info'", ViewStub.class);
        target.tv_birthMonth = Utils.findRequiredViewAsType(source, R.id.tv_birthMonth, "field 'tv_birthMonth'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        View view;
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.tv_more_info, "field 'tv_more_info' and method 'doClick'");
        target.tv_more_info = Utils.castView(view, R.id.tv_more_info, "field 'tv_more_info'", TextView.class);
        tv_more_info_view = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap does not, for example, open two screens or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        target.ll_patient_info = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'll_patient_info'", LinearLayout.class);
        target.ll_patient_remark = Utils.findRequiredViewAsType(source, R.id.ll_patient_remark, "field 'll_patient_remark'", LinearLayout.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.tv_patient_remark = Utils.findRequiredViewAsType(source, R.id.tv_patient_remark, "field 'tv_patient_remark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_remark, "field 'tv_add_remark' and method 'doClick'");
        target.tv_add_remark = Utils.castView(view, R.id.tv_add_remark, "field 'tv_add_remark'", TextView.class);
        tv_add_remark_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FlexboxLayout.class);
        // This view has no activity field, so only the method appears in the description and the
        // view is kept only here.
        view = Utils.findRequiredView(source, R.id.tv_start_suifang, "method 'doClick'");
        tv_start_suifang_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_patient, "method 'doClick'");
        iv_edit_patient_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_tag, "method 'doClick'");
        iv_edit_tag_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_diagnosis_record, "method 'doClick'");
        ll_diagnosis_record_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        PatientDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view tree.
        target.tv_name_gender_age = null;
        target.tv_phone = null;
        target.tv_diagnosis_detail = null;
        target.vs_patient_info = null;
        target.tv_birthMonth = null;
        target.tv_city = null;
        target.tv_more_info = null;
        target.ll_patient_info = null;
        target.ll_patient_remark = null;
        target.iv_more = null;
        target.tv_patient_remark = null;
        target.tv_add_remark = null;
        target.fl_container = null;

        // Removing the listeners releases the anonymous classes, each of which holds target.
        tv_more_info_view.setOnClickListener(null);
        tv_more_info_view = null;
        tv_add_remark_view.setOnClickListener(null);
        tv_add_remark_view = null;
        tv_start_suifang_view.setOnClickListener(null);
        tv_start_suifang_view = null;
        iv_edit_patient_view.setOnClickListener(null);
        iv_edit_patient_view = null;
        iv_edit_tag_view.setOnClickListener(null);
        iv_edit_tag_view = null;
        ll_diagnosis_record_view.setOnClickListener(null);
        ll_diagnosis_record_view = null;
    }
}
