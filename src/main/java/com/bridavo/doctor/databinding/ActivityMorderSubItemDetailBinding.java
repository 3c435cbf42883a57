/*
 * Binds activity_morder_sub_item_detail: a ConstraintLayout root, two Groups, a title bar and
 * twenty-two TextViews. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind; both routes end in bind, the only caller of the private constructor. bind
 * resolves all twenty-five views in field order and throws on the first absent id, so an instance
 * never carries a null view field. Nothing else is held, so all text and visibility changes go
 * straight through the public fields to the views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_morder_sub_item_detail. Each public field is set once through the constructor.
 */
public final class ActivityMorderSubItemDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; all twenty-five views found by bind live beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references,
     * without touching those views one by one.
     */
    @NonNull
    public final Group groupRefund;

    /**
     * Its visibility is set separately from groupRefund; which views each Group covers is defined
     * in the layout.
     */
    @NonNull
    public final Group groupRefundReason;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBelongOrg;

    @NonNull
    public final TextView tvCopyOrder;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvLogisticFee;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPayNum;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPresTime;

    @NonNull
    public final TextView tvPrescriptionPrice;

    /**
     * A separate view from tvPrescriptionPrice, so its text is set independently.
     */
    @NonNull
    public final TextView tvPrescriptionPriceTitle;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvTopStatus;

    @NonNull
    public final TextView tvViewEmr;

    @NonNull
    public final TextView tvViewLogisticsInfo;

    @NonNull
    public final TextView tvViewPres;

    /**
     * Twenty-two of the twenty-six parameters are TextView, so only position ties each argument in
     * bind to its field. Reordering either list without the other compiles and binds views to the
     * wrong fields.
     */
    private ActivityMorderSubItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRefund, @NonNull Group groupRefundReason, @NonNull TitleBarView titleBarView, @NonNull TextView tvBelongOrg, @NonNull TextView tvCopyOrder, @NonNull TextView tvDiagnosis, @NonNull TextView tvIdNum, @NonNull TextView tvLogisticFee, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNum, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayNum, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPresTime, @NonNull TextView tvPrescriptionPrice, @NonNull TextView tvPrescriptionPriceTitle, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime, @NonNull TextView tvTopStatus, @NonNull TextView tvViewEmr, @NonNull TextView tvViewLogisticsInfo, @NonNull TextView tvViewPres) {
        this.rootView = rootView;
        this.groupRefund = groupRefund;
        this.groupRefundReason = groupRefundReason;
        this.titleBarView = titleBarView;
        this.tvBelongOrg = tvBelongOrg;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDiagnosis = tvDiagnosis;
        this.tvIdNum = tvIdNum;
        this.tvLogisticFee = tvLogisticFee;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPayNum = tvPayNum;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPresTime = tvPresTime;
        this.tvPrescriptionPrice = tvPrescriptionPrice;
        this.tvPrescriptionPriceTitle = tvPrescriptionPriceTitle;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundTime = tvRefundTime;
        this.tvTopStatus = tvTopStatus;
        this.tvViewEmr = tvViewEmr;
        this.tvViewLogisticsInfo = tvViewLogisticsInfo;
        this.tvViewPres = tvViewPres;
    }

    /**
     * Returns the ConstraintLayout itself, narrowing the ViewBinding return type so no cast is
     * needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless shortcut: the root gets no parent layout params until something attaches it.
     */
    @NonNull
    public static ActivityMorderSubItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to inflate only for layout params, and the view is added separately.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityMorderSubItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_morder_sub_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id, looks the view up and leaves the labeled block on null; the code after
     * the block runs only on that break. Example: if tv_refund_time is missing, the twenty earlier
     * lookups succeed, the remaining four are skipped, and the exception names tv_refund_time.
     */
    @NonNull
    public static ActivityMorderSubItemDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two Groups are looked up first, like any other view; a Group missing from the
            // layout fails the whole bind.
            id = R.id.group_refund;
            // findChildViewById is generic, so a view with this id but another class fails with
            // ClassCastException at this assignment rather than returning null.
            Group groupRefund = ViewBindings.findChildViewById(rootView, id);
            if (groupRefund == null) {
                break missingId;
            }
            id = R.id.group_refund_reason;
            Group groupRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (groupRefundReason == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_belong_org;
            TextView tvBelongOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongOrg == null) {
                break missingId;
            }
            id = R.id.tv_copy_order;
            TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrder == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_id_num;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }
            id = R.id.tv_logistic_fee;
            TextView tvLogisticFee = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticFee == null) {
                break missingId;
            }
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }
            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_pay_num;
            TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNum == null) {
                break missingId;
            }
            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }
            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }
            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tv_pres_time;
            TextView tvPresTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPresTime == null) {
                break missingId;
            }
            id = R.id.tv_prescription_price;
            TextView tvPrescriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrescriptionPrice == null) {
                break missingId;
            }
            id = R.id.tv_prescription_price_title;
            TextView tvPrescriptionPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrescriptionPriceTitle == null) {
                break missingId;
            }
            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }
            id = R.id.tv_refund_reason;
            TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }
            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }
            id = R.id.tv_top_status;
            TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStatus == null) {
                break missingId;
            }
            // tv_view_emr, tv_view_logistics_info and tv_view_pres are the last three checked, so
            // a layout missing any of them still passes at least twenty-two lookups before
            // failing.
            id = R.id.tv_view_emr;
            TextView tvViewEmr = ViewBindings.findChildViewById(rootView, id);
            if (tvViewEmr == null) {
                break missingId;
            }
            id = R.id.tv_view_logistics_info;
            TextView tvViewLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvViewLogisticsInfo == null) {
                break missingId;
            }
            id = R.id.tv_view_pres;
            TextView tvViewPres = ViewBindings.findChildViewById(rootView, id);
            if (tvViewPres == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new ActivityMorderSubItemDetailBinding((ConstraintLayout) rootView, groupRefund, groupRefundReason, titleBarView, tvBelongOrg, tvCopyOrder, tvDiagnosis, tvIdNum, tvLogisticFee, tvOrderAmount, tvOrderNum, tvPatientInfo, tvPayNum, tvPayTime, tvPayType, tvPhoneNumber, tvPresTime, tvPrescriptionPrice, tvPrescriptionPriceTitle, tvRefundAmount, tvRefundReason, tvRefundTime, tvTopStatus, tvViewEmr, tvViewLogisticsInfo, tvViewPres);
        }
        // getResourceName yields a readable name such as com.bridavo.doctor:id/tv_refund_time, so
        // the message identifies the view without a numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout lacking a view must catch NullPointerException, the
        // type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

