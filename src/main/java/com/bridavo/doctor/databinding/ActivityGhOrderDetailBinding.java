/*
 * Binds the activity_gh_order_detail layout, whose root is a ConstraintLayout, to 29 typed views:
 * a ConstraintLayout Group, two ImageViews, a LinearLayout, a TitleBarView and 24 TextViews. The
 * two inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and pass the tree to bind; bind may also be called on a tree inflated elsewhere. bind resolves
 * every id in the fixed order of its fields and creates the binding only after all succeed, so a
 * returned instance never holds a null view. A missing id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_gh_order_detail. Each public field is set once through the constructor.
 */
public final class ActivityGhOrderDetailBinding implements ViewBinding {
    /**
     * The root type is ConstraintLayout, so getRoot returns that type and bind casts the given
     * root to it. A root of another type throws ClassCastException in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
     * to every view it references. Code can therefore show or hide all of those views in one call
     * instead of touching each field.
     */
    @NonNull
    public final Group groupRefund;

    @NonNull
    public final ImageView ivHeadImg;

    /**
     * Found by searching the whole tree below the root, so it may sit at any depth, including
     * inside ll_info_more. It only has to carry the id iv_info_more_arrow.
     */
    @NonNull
    public final ImageView ivInfoMoreArrow;

    /**
     * The local in bind is typed as LinearLayout. If ll_info_more became another class in the
     * layout, bind would fail with a ClassCastException at that assignment rather than with a
     * null.
     */
    @NonNull
    public final LinearLayout llInfoMore;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBelongOrg;

    @NonNull
    public final TextView tvCancelReason;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvCopyOrder;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvEndOrder;

    @NonNull
    public final TextView tvInfoMore;

    @NonNull
    public final TextView tvOpenRecipe;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrzDept;

    @NonNull
    public final TextView tvPatientGenderAge;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRefundErrorReason;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTopStatus;

    @NonNull
    public final TextView tvVisitNumber;

    @NonNull
    public final TextView tvVisitTime;

    /**
     * Private: instances come only from bind, which guarantees every argument is non-null. The
     * parameter order matches the order in which bind looks the views up.
     */
    private ActivityGhOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRefund, @NonNull ImageView ivHeadImg, @NonNull ImageView ivInfoMoreArrow, @NonNull LinearLayout llInfoMore, @NonNull TitleBarView titleBarView, @NonNull TextView tvAddress, @NonNull TextView tvBelongOrg, @NonNull TextView tvCancelReason, @NonNull TextView tvCancelTime, @NonNull TextView tvCopyOrder, @NonNull TextView tvDoctor, @NonNull TextView tvEndOrder, @NonNull TextView tvInfoMore, @NonNull TextView tvOpenRecipe, @NonNull TextView tvOrderNum, @NonNull TextView tvOrzDept, @NonNull TextView tvPatientGenderAge, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrice, @NonNull TextView tvReceiveTime, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundErrorReason, @NonNull TextView tvRefundTime, @NonNull TextView tvStart, @NonNull TextView tvTopStatus, @NonNull TextView tvVisitNumber, @NonNull TextView tvVisitTime) {
        this.rootView = rootView;
        this.groupRefund = groupRefund;
        this.ivHeadImg = ivHeadImg;
        this.ivInfoMoreArrow = ivInfoMoreArrow;
        this.llInfoMore = llInfoMore;
        this.titleBarView = titleBarView;
        this.tvAddress = tvAddress;
        this.tvBelongOrg = tvBelongOrg;
        this.tvCancelReason = tvCancelReason;
        this.tvCancelTime = tvCancelTime;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDoctor = tvDoctor;
        this.tvEndOrder = tvEndOrder;
        this.tvInfoMore = tvInfoMore;
        this.tvOpenRecipe = tvOpenRecipe;
        this.tvOrderNum = tvOrderNum;
        this.tvOrzDept = tvOrzDept;
        this.tvPatientGenderAge = tvPatientGenderAge;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrice = tvPrice;
        this.tvReceiveTime = tvReceiveTime;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundErrorReason = tvRefundErrorReason;
        this.tvRefundTime = tvRefundTime;
        this.tvStart = tvStart;
        this.tvTopStatus = tvTopStatus;
        this.tvVisitNumber = tvVisitNumber;
        this.tvVisitTime = tvVisitTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGhOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false: the tree is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGhOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. Inflating with true would
        // make inflate return the parent rather than the layout root, and bind must receive the
        // layout root. parent must then be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_gh_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGhOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows one pattern: assign id, search below rootView, break on null.
        // Because id is assigned first, after a break it still holds the id of the missing view,
        // which the code after the block reports.
        missingId: {
            // The Group is looked up like any other view, so bind requires it to be present in the
            // layout even though it draws nothing itself.
            id = R.id.group_refund;
            Group groupRefund = ViewBindings.findChildViewById(rootView, id);
            if (groupRefund == null) {
                break missingId;
            }
            id = R.id.iv_head_img;
            ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImg == null) {
                break missingId;
            }
            id = R.id.iv_info_more_arrow;
            ImageView ivInfoMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoMoreArrow == null) {
                break missingId;
            }
            id = R.id.ll_info_more;
            LinearLayout llInfoMore = ViewBindings.findChildViewById(rootView, id);
            if (llInfoMore == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_belong_org;
            TextView tvBelongOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongOrg == null) {
                break missingId;
            }
            id = R.id.tv_cancel_reason;
            TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReason == null) {
                break missingId;
            }
            id = R.id.tv_cancel_time;
            TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTime == null) {
                break missingId;
            }
            id = R.id.tv_copy_order;
            TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrder == null) {
                break missingId;
            }
            id = R.id.tv_doctor;
            TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctor == null) {
                break missingId;
            }
            id = R.id.tv_end_order;
            TextView tvEndOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvEndOrder == null) {
                break missingId;
            }
            id = R.id.tv_info_more;
            TextView tvInfoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMore == null) {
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
            id = R.id.tv_orz_dept;
            TextView tvOrzDept = ViewBindings.findChildViewById(rootView, id);
            if (tvOrzDept == null) {
                break missingId;
            }
            id = R.id.tv_patient_gender_age;
            TextView tvPatientGenderAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientGenderAge == null) {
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
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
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
            id = R.id.tv_refund_error_reason;
            TextView tvRefundErrorReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundErrorReason == null) {
                break missingId;
            }
            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }
            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.tv_top_status;
            TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStatus == null) {
                break missingId;
            }
            id = R.id.tv_visit_number;
            TextView tvVisitNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitNumber == null) {
                break missingId;
            }
            // Last lookup: reaching the return below means all 29 views were found.
            id = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTime == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameters. Since most are TextViews,
            // swapping two here would still compile but wire fields to the wrong views.
            return new ActivityGhOrderDetailBinding((ConstraintLayout) rootView, groupRefund, ivHeadImg, ivInfoMoreArrow, llInfoMore, titleBarView, tvAddress, tvBelongOrg, tvCancelReason, tvCancelTime, tvCopyOrder, tvDoctor, tvEndOrder, tvInfoMore, tvOpenRecipe, tvOrderNum, tvOrzDept, tvPatientGenderAge, tvPayTime, tvPayType, tvPhoneNumber, tvPrice, tvReceiveTime, tvRefundAmount, tvRefundErrorReason, tvRefundTime, tvStart, tvTopStatus, tvVisitNumber, tvVisitTime);
        }
        // Worked case: if every view up to tv_pay_time is present but tv_pay_type is missing, id
        // holds R.id.tv_pay_type here. Later ids such as tv_price are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Message example: "Missing required view with ID: <package>:id/tv_pay_type". The
        // exception type is NullPointerException even though the cause is a layout that lacks the
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

