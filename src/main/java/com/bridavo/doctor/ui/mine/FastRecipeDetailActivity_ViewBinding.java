/*
 * Attaches the views of the recipe order detail screen to the activity's fields and sends clicks
 * from four of them to the activity's doClick. The constructor looks up each view by its R.id
 * inside source and casts it to the field's declared type. It also keeps the four clickable views
 * in this object so that unbind can detach their listeners later. unbind reverses all of this
 * once, and a second call throws.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class FastRecipeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between the constructor and unbind. Setting it to null is how unbind
     * marks the bindings as cleared, so a repeat call can be detected.
     */
    public FastRecipeDetailActivity target;

    /**
     * These four fields keep the clickable views so that unbind can remove their listeners after
     * it has nulled the activity's own fields. The same objects are also assigned to
     * tv_check_recipe, tv_logistics_info, tv_copy_order and tv_pay_code.
     */
    public View checkRecipeView;
    public View logisticsInfoView;
    public View copyOrderView;
    public View payCodeView;

    public FastRecipeDetailActivity_ViewBinding(final FastRecipeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws when the id is not in source or the view is not of
        // the given class. The quoted string names the field in that error, so a layout mismatch
        // fails at bind time rather than later as a null field.
        target.iv_doctor_head = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'iv_doctor_head'", RoundImageView.class);
        target.tv_top_status = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tv_top_status'", TextView.class);
        target.tv_status_detail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tv_status_detail'", TextView.class);
        target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
        target.tv_orz_dept = Utils.findRequiredViewAsType(source, R.id.tv_orz_dept, "field 'tv_orz_dept'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_case_detail = Utils.findRequiredViewAsType(source, R.id.tv_case_detail, "field 'tv_case_detail'", TextView.class);
        target.tv_patient_gender_age = Utils.findRequiredViewAsType(source, R.id.tv_patient_gender_age, "field 'tv_patient_gender_age'", TextView.class);
        target.tv_patient_phone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tv_patient_phone'", TextView.class);
        target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // A clickable view is fetched once as a plain View and then cast for the field. This way
        // the same object fills the field and receives the listener. The description names both
        // the field and the method, so an error for a missing view points at both uses.
        view = Utils.findRequiredView(source, R.id.tv_check_recipe, "field 'tv_check_recipe' and method 'doClick'");
        target.tv_check_recipe = Utils.castView(view, R.id.tv_check_recipe, "field 'tv_check_recipe'", TextView.class);
        checkRecipeView = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession and
        // then forwards to the activity's single doClick. That method serves all four views, so it
        // has to tell them apart by the v it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logistics_info, "field 'tv_logistics_info' and method 'doClick'");
        target.tv_logistics_info = Utils.castView(view, R.id.tv_logistics_info, "field 'tv_logistics_info'", TextView.class);
        logisticsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // The content container and the refund views are plain lookups with no listener. Only the
        // four views bound through findRequiredView above react to taps.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
        target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
        target.tv_refund_channel = Utils.findRequiredViewAsType(source, R.id.tv_refund_channel, "field 'tv_refund_channel'", TextView.class);
        target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
        target.tv_refund_no = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tv_refund_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_order, "field 'tv_copy_order' and method 'doClick'");
        target.tv_copy_order = Utils.castView(view, R.id.tv_copy_order, "field 'tv_copy_order'", TextView.class);
        copyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_code, "field 'tv_pay_code' and method 'doClick'");
        target.tv_pay_code = Utils.castView(view, R.id.tv_pay_code, "field 'tv_pay_code'", TextView.class);
        payCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.ll_order_info = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'll_order_info'", LinearLayout.class);
        target.ll_refund_layout = Utils.findRequiredViewAsType(source, R.id.ll_refund_layout, "field 'll_refund_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared. The nulling below still
        // reaches the activity through the local, while any later unbind sees null and throws
        // IllegalStateException.
        FastRecipeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_doctor_head = null;
        target.tv_top_status = null;
        target.tv_status_detail = null;
        target.tv_doctor_name = null;
        target.tv_orz_dept = null;
        target.tv_tag = null;
        target.tv_order_type = null;
        target.tv_case_detail = null;
        target.tv_patient_gender_age = null;
        target.tv_patient_phone = null;
        target.tv_visit_time = null;
        target.tv_pay_type = null;
        target.tv_pay_time = null;
        target.tv_order_num = null;
        target.tv_price = null;
        target.tv_check_recipe = null;
        target.tv_logistics_info = null;
        target.ll_content = null;
        target.tv_refund_reason = null;
        target.tv_refund_price = null;
        target.tv_refund_channel = null;
        target.tv_refund_time = null;
        target.tv_refund_no = null;
        target.tv_copy_order = null;
        target.tv_pay_code = null;
        target.ll_order_info = null;
        target.ll_refund_layout = null;


        // Listeners are detached through the saved View references, because the activity's fields
        // for these views were nulled just above. Removing each listener drops the anonymous
        // class's hold on the activity, and the reference itself is then cleared.
        checkRecipeView.setOnClickListener(null);
        checkRecipeView = null;
        logisticsInfoView.setOnClickListener(null);
        logisticsInfoView = null;
        copyOrderView.setOnClickListener(null);
        copyOrderView = null;
        payCodeView.setOnClickListener(null);
        payCodeView = null;
    }
}
