/*
 * Looks up the detail screen's views in an inflated layout, stores them into the activity's
 * fields, and sends clicks on six of them to the activity's single doClick method; unbind undoes
 * all of it. The constructor must receive the view that holds the layout, because each lookup is
 * by resource id, and a missing or wrongly typed view makes the lookup throw with the quoted field
 * description. The six clickable views are also held in this binding's own fields, so unbind can
 * detach their listeners after clearing the activity's fields. unbind may run once; a second call
 * throws.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class PatientDiagnosisDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled first in unbind, so a null value marks a binding that has
     * already been cleared.
     */
    public PatientDiagnosisDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener; the other View fields below serve the
     * same purpose.
     */
    public View orderStatusView;

    public View firstOrderButtonView;

    public View checkPayTypeView;

    public View logisticsInfoView;

    public View checkRecipeView;

    public View copyOrderView;

    public PatientDiagnosisDetailActivity_ViewBinding(PatientDiagnosisDetailActivity target, View source) {
        this.target = target;

        target.iv_doctor_head = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'iv_doctor_head'", RoundImageView.class);
        target.tv_top_status = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tv_top_status'", TextView.class);
        target.tv_status_detail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tv_status_detail'", TextView.class);
        target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
        target.tv_orz_dept = Utils.findRequiredViewAsType(source, R.id.tv_orz_dept, "field 'tv_orz_dept'", TextView.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_case_detail = Utils.findRequiredViewAsType(source, R.id.tv_case_detail, "field 'tv_case_detail'", TextView.class);
        // The view is first found untyped because the same object is needed twice: cast to
        // TextView for the activity field, and kept as a plain View for the listener and for
        // unbind.
        View Ontv_logistics_info = Utils.findRequiredView(source, R.id.tv_logistics_info, "field 'tv_logistics_info' and method 'doClick'");
        target.tv_logistics_info = Utils.castView(Ontv_logistics_info, R.id.tv_logistics_info, "field 'tv_logistics_info'", TextView.class);
        logisticsInfoView = Ontv_logistics_info;
        // Each listener captures the activity passed to the constructor rather than this.target,
        // so it keeps calling doClick until unbind removes it. The debouncing base class drops
        // further taps, on this or any other debouncing listener, until a task it posts to the
        // main thread re-enables clicks.
        Ontv_logistics_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All six views share doClick, so the activity can tell them apart only by the
                // view it receives, for example by its id.
                target.doClick(view);
            }
        });
        target.tv_patient_gender_age = Utils.findRequiredViewAsType(source, R.id.tv_patient_gender_age, "field 'tv_patient_gender_age'", TextView.class);
        target.tv_patient_hospital = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital, "field 'tv_patient_hospital'", TextView.class);
        target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
        target.tv_has_sheet_pres = Utils.findRequiredViewAsType(source, R.id.tv_has_sheet_pres, "field 'tv_has_sheet_pres'", TextView.class);
        View Ontv_check_recipe = Utils.findRequiredView(source, R.id.tv_check_recipe, "field 'tv_check_recipe' and method 'doClick'");
        target.tv_check_recipe = Utils.castView(Ontv_check_recipe, R.id.tv_check_recipe, "field 'tv_check_recipe'", TextView.class);
        checkRecipeView = Ontv_check_recipe;
        Ontv_check_recipe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        View Ontv_copy_order = Utils.findRequiredView(source, R.id.tv_copy_order, "field 'tv_copy_order' and method 'doClick'");
        target.tv_copy_order = Utils.castView(Ontv_copy_order, R.id.tv_copy_order, "field 'tv_copy_order'", TextView.class);
        copyOrderView = Ontv_copy_order;
        Ontv_copy_order.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        View ontv_order_status = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status' and method 'doClick'");
        target.tv_order_status = Utils.castView(ontv_order_status, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        orderStatusView = ontv_order_status;
        ontv_order_status.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        View ontv_fist_order_button = Utils.findRequiredView(source, R.id.tv_fist_order_button, "field 'tv_fist_order_button' and method 'doClick'");
        target.tv_fist_order_button = Utils.castView(ontv_fist_order_button, R.id.tv_fist_order_button, "field 'tv_fist_order_button'", TextView.class);
        firstOrderButtonView = ontv_fist_order_button;
        ontv_fist_order_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
        // The pay-type icon has no field on the activity and only its click is bound. It therefore
        // appears in unbind's listener removal but not in the field clearing.
        View onnullView = Utils.findRequiredView(source, R.id.iv_check_pay_type, "method 'doClick'");
        checkPayTypeView = onnullView;
        onnullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PatientDiagnosisDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before any field is cleared, so the binding stops holding the
        // activity even if a later step throws.
        this.target = null;

        // Clears every view field the constructor set, so the activity holds no views after
        // unbind.
        target.iv_doctor_head = null;
        target.tv_top_status = null;
        target.tv_status_detail = null;
        target.tv_doctor_name = null;
        target.tv_orz_dept = null;
        target.tv_order_type = null;
        target.tv_case_detail = null;
        target.tv_logistics_info = null;
        target.tv_patient_gender_age = null;
        target.tv_patient_hospital = null;
        target.tv_visit_time = null;
        target.tv_has_sheet_pres = null;
        target.tv_check_recipe = null;
        target.tv_pay_type = null;
        target.tv_pay_time = null;
        target.tv_order_num = null;
        target.tv_price = null;
        target.tv_copy_order = null;
        target.tv_order_status = null;
        target.tv_fist_order_button = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured reference; only then is the binding's own field nulled.
        logisticsInfoView.setOnClickListener(null);
        logisticsInfoView = null;
        checkRecipeView.setOnClickListener(null);
        checkRecipeView = null;
        copyOrderView.setOnClickListener(null);
        copyOrderView = null;
        orderStatusView.setOnClickListener(null);
        orderStatusView = null;
        firstOrderButtonView.setOnClickListener(null);
        firstOrderButtonView = null;
        checkPayTypeView.setOnClickListener(null);
        checkPayTypeView = null;
    }
}
