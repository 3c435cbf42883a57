/*
 * Looks up GHOrderDetailActivity's order, payment and refund views by id in one root, stores them
 * in the activity's fields, and routes taps on tv_copy_order to the activity's doClick. Every
 * lookup is required: a missing id or a view of another class throws during construction, so the
 * layout must contain all of them. unbind reverses this by nulling each field and detaching the
 * listener, and a second call throws.
 */
package com.bridavo.doctor.ui.guahao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class GHOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a null here marks the binding as already cleared.
     */
    public GHOrderDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener; tv_copy_order itself gets no activity
     * field.
     */
    public View copyOrderView;

    public GHOrderDetailActivity_ViewBinding(final GHOrderDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call both finds the view and casts it, naming the field in
        // the error if either step fails.
        target.rl_refund_title = Utils.findRequiredViewAsType(source, R.id.rl_refund_title, "field 'rl_refund_title'", RelativeLayout.class);
        target.ll_refund_layout = Utils.findRequiredViewAsType(source, R.id.ll_refund_layout, "field 'll_refund_layout'", LinearLayout.class);
        target.ll_order_info = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'll_order_info'", LinearLayout.class);
        target.tv_top_status = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tv_top_status'", TextView.class);
        target.tv_time_remain = Utils.findRequiredViewAsType(source, R.id.tv_time_remain, "field 'tv_time_remain'", TextView.class);
        // The view with this id must be a RoundImageView or a subclass; any other image view class
        // throws here.
        target.riv_head_img = Utils.findRequiredViewAsType(source, R.id.riv_head_img, "field 'riv_head_img'", RoundImageView.class);
        target.tv_doctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tv_doctor'", TextView.class);
        target.tv_orz_dept = Utils.findRequiredViewAsType(source, R.id.tv_orz_dept, "field 'tv_orz_dept'", TextView.class);
        target.tv_patient_gender_age = Utils.findRequiredViewAsType(source, R.id.tv_patient_gender_age, "field 'tv_patient_gender_age'", TextView.class);
        target.tv_vsitor_number = Utils.findRequiredViewAsType(source, R.id.tv_vsitor_number, "field 'tv_vsitor_number'", TextView.class);
        target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_pay_check = Utils.findRequiredViewAsType(source, R.id.tv_pay_check, "field 'tv_pay_check'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
        target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
        target.tv_refund_channel = Utils.findRequiredViewAsType(source, R.id.tv_refund_channel, "field 'tv_refund_channel'", TextView.class);
        target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
        target.tv_refund_no = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tv_refund_no'", TextView.class);

        View view;
        // The description names only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_copy_order,"method 'doClick'");
        copyOrderView = view;
        // Debouncing drops taps that land before a re-enable posted to the main thread has run, so
        // a fast double tap yields one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GHOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected while the activity object lives on. Any
        // later use of them then fails on null instead of touching stale views.
        target.rl_refund_title = null;
        target.ll_refund_layout = null;
        target.ll_order_info = null;
        target.tv_top_status = null;
        target.tv_time_remain = null;
        target.riv_head_img = null;
        target.tv_doctor = null;
        target.tv_orz_dept = null;
        target.tv_patient_gender_age = null;
        target.tv_vsitor_number = null;
        target.tv_visit_time = null;
        target.tv_address = null;
        target.tv_price = null;
        target.tv_pay_check = null;
        target.tv_pay_time = null;
        target.tv_order_num = null;
        target.tv_refund_reason = null;
        target.tv_refund_price = null;
        target.tv_refund_channel = null;
        target.tv_refund_time = null;
        target.tv_refund_no = null;

        // The anonymous listener holds the activity, so removing it breaks the view-to-activity
        // reference.
        copyOrderView.setOnClickListener(null);
        copyOrderView = null;
    }
}
