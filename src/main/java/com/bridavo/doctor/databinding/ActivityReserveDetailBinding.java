/*
 * Binds a layout with a ConstraintLayout root, unlike the LinearLayout roots above, holding four
 * Group helpers, a title bar and twenty text views. The inflate overloads inflate
 * R.layout.activity_reserve_detail and hand the root to bind, which also accepts a root inflated
 * elsewhere. bind searches beneath the root for 25 ids in alphabetical order, group_btn first and
 * tv_visit_time last, and throws on the first one it cannot find, so an instance has every field
 * set. No text or visibility is set here.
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
 * Holds the views of activity_reserve_detail. Each public field is set once through the constructor.
 */
public final class ActivityReserveDetailBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind. getRoot returns this type, so callers
     * get ConstraintLayout methods without a cast of their own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Group draws nothing itself. Setting its visibility applies to the views it references
     * inside this ConstraintLayout, so each of the four Group fields shows or hides a whole set of
     * views at once.
     */
    @NonNull
    public final Group groupBtn;

    @NonNull
    public final Group groupPayInfo;

    @NonNull
    public final Group groupReceiveTime;

    @NonNull
    public final Group groupRefundInfo;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * The twenty TextView fields are left as found, because bind sets no text; each shows whatever
     * the layout defines until changed.
     */
    @NonNull
    public final TextView tvConsultationFees;

    @NonNull
    public final TextView tvCopyOrder;

    @NonNull
    public final TextView tvEndVisit;

    @NonNull
    public final TextView tvGroupNum;

    @NonNull
    public final TextView tvOpenRecipe;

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
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundNum;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvStartVisit;

    @NonNull
    public final TextView tvTopStatus;

    @NonNull
    public final TextView tvVisitOrg;

    @NonNull
    public final TextView tvVisitTime;

    /**
     * Takes the root and 25 children in bind's lookup order. The twenty TextView parameters share
     * one type, so swapping two arguments compiles but binds views to the wrong fields.
     */
    private ActivityReserveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBtn, @NonNull Group groupPayInfo, @NonNull Group groupReceiveTime, @NonNull Group groupRefundInfo, @NonNull TitleBarView titleBarView, @NonNull TextView tvConsultationFees, @NonNull TextView tvCopyOrder, @NonNull TextView tvEndVisit, @NonNull TextView tvGroupNum, @NonNull TextView tvOpenRecipe, @NonNull TextView tvOrderNum, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayNum, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReceiveTime, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundNum, @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime, @NonNull TextView tvStartVisit, @NonNull TextView tvTopStatus, @NonNull TextView tvVisitOrg, @NonNull TextView tvVisitTime) {
        this.rootView = rootView;
        this.groupBtn = groupBtn;
        this.groupPayInfo = groupPayInfo;
        this.groupReceiveTime = groupReceiveTime;
        this.groupRefundInfo = groupRefundInfo;
        this.titleBarView = titleBarView;
        this.tvConsultationFees = tvConsultationFees;
        this.tvCopyOrder = tvCopyOrder;
        this.tvEndVisit = tvEndVisit;
        this.tvGroupNum = tvGroupNum;
        this.tvOpenRecipe = tvOpenRecipe;
        this.tvOrderNum = tvOrderNum;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPayNum = tvPayNum;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReceiveTime = tvReceiveTime;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundNum = tvRefundNum;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundTime = tvRefundTime;
        this.tvStartVisit = tvStartVisit;
        this.tvTopStatus = tvTopStatus;
        this.tvVisitOrg = tvVisitOrg;
        this.tvVisitTime = tvVisitTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind cast.
        return rootView;
    }

    @NonNull
    public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, with layout params not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReserveDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is off for the inflater even when attachToParent is true, so parent only shapes
        // the root's layout params. parent must be non-null in that case, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_reserve_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any add, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReserveDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it naming the view that came back null.
        int id;
        missingId: {
            // The Groups are looked up first because their ids sort before title_bar_view and the
            // tv_ ids. Example: if group_refund_info (fourth) and tv_visit_time (twenty-fifth) are
            // both absent, the message names group_refund_info.
            id = R.id.group_btn;
            // If group_btn is declared as some other view type in the layout, this assignment
            // throws ClassCastException rather than reaching the missing-view error.
            Group groupBtn = ViewBindings.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }
            id = R.id.group_pay_info;
            Group groupPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupPayInfo == null) {
                break missingId;
            }
            id = R.id.group_receive_time;
            Group groupReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (groupReceiveTime == null) {
                break missingId;
            }
            id = R.id.group_refund_info;
            Group groupRefundInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupRefundInfo == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_consultation_fees;
            TextView tvConsultationFees = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultationFees == null) {
                break missingId;
            }
            id = R.id.tv_copy_order;
            TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrder == null) {
                break missingId;
            }
            id = R.id.tv_end_visit;
            TextView tvEndVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvEndVisit == null) {
                break missingId;
            }
            id = R.id.tv_group_num;
            TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupNum == null) {
                break missingId;
            }
            id = R.id.tv_open_recipe;
            TextView tvOpenRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRecipe == null) {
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
            id = R.id.tv_receive_time;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }
            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }
            id = R.id.tv_refund_num;
            TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNum == null) {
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
            id = R.id.tv_start_visit;
            TextView tvStartVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvStartVisit == null) {
                break missingId;
            }
            id = R.id.tv_top_status;
            TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStatus == null) {
                break missingId;
            }
            id = R.id.tv_visit_org;
            TextView tvVisitOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitOrg == null) {
                break missingId;
            }
            // tv_visit_time is the last lookup. A failure here means the 24 views before it were
            // all found, yet no binding is built.
            id = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTime == null) {
                break missingId;
            }
            // Reached only after all 25 lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityReserveDetailBinding((ConstraintLayout) rootView, groupBtn, groupPayInfo, groupReceiveTime, groupRefundInfo, titleBarView, tvConsultationFees, tvCopyOrder, tvEndVisit, tvGroupNum, tvOpenRecipe, tvOrderNum, tvPatientInfo, tvPayNum, tvPayTime, tvPayType, tvPhoneNumber, tvReceiveTime, tvRefundAmount, tvRefundNum, tvRefundReason, tvRefundTime, tvStartVisit, tvTopStatus, tvVisitOrg, tvVisitTime);
        }
        // getResourceName turns the stored id into its full resource name, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

