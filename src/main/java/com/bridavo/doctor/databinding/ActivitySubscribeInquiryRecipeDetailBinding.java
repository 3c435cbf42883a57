/*
 * Binds the views of a detail-screen layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller can pass an already-inflated root straight to bind. bind resolves twenty-one child views
 * in a fixed order and stops at the first one that is absent. It reports that id by resource name
 * in a NullPointerException. The returned object holds only references and the root, which must be
 * a LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_subscribe_inquiry_recipe_detail. Each public field is set once through the constructor.
 */
public final class ActivitySubscribeInquiryRecipeDetailBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout. Callers reach it only through getRoot, and the cast
     * in bind guarantees the type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDoctorAvatar;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * The binding sets neither an adapter nor a layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView rvSubOrder;

    /**
     * Typed as the app's TitleBarView, so the layout element must be that class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyOrderNo;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvDoctorTitle;

    @NonNull
    public final TextView tvEmr;

    @NonNull
    public final TextView tvFeeType;

    @NonNull
    public final TextView tvInquiryType;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPayCode;

    @NonNull
    public final TextView tvPayNo;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null. The constructor itself does no checks.
     */
    private ActivitySubscribeInquiryRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDoctorAvatar, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvSubOrder, @NonNull TitleBarView titleBarView, @NonNull TextView tvCopy, @NonNull TextView tvCopyOrderNo, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle, @NonNull TextView tvEmr, @NonNull TextView tvFeeType, @NonNull TextView tvInquiryType, @NonNull TextView tvOrderTime, @NonNull TextView tvOrgName, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayCode, @NonNull TextView tvPayNo, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPayWechat, @NonNull TextView tvTotalAmount) {
        this.rootView = rootView;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.llBottom = llBottom;
        this.rvSubOrder = rvSubOrder;
        this.titleBarView = titleBarView;
        this.tvCopy = tvCopy;
        this.tvCopyOrderNo = tvCopyOrderNo;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvEmr = tvEmr;
        this.tvFeeType = tvFeeType;
        this.tvInquiryType = tvInquiryType;
        this.tvOrderTime = tvOrderTime;
        this.tvOrgName = tvOrgName;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPayCode = tvPayCode;
        this.tvPayNo = tvPayNo;
        this.tvPayStatus = tvPayStatus;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPayWechat = tvPayWechat;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * Returns the same root that was passed to bind, using the narrower LinearLayout type that a
     * covariant return allows under the ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not applied as
     * LayoutParams here. They apply once the caller places the view in a container.
     */
    @NonNull
    public static ActivitySubscribeInquiryRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so it can build LayoutParams from the root's layout_
     * attributes, and attachToRoot is always false. Attaching is done afterwards by addView.
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySubscribeInquiryRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscribe_inquiry_recipe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so a break carries the failing id out of the block.
     * For example, if tv_emr is absent, lookups stop right after tv_doctor_title succeeds, id
     * holds R.id.tv_emr, and the message names that resource. Only the first missing id, in the
     * order below, is ever reported.
     */
    @NonNull
    public static ActivitySubscribeInquiryRecipeDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exists only to jump past the return. A null from any lookup breaks out
        // with id still naming the view that failed.
        missingId: {
            id = R.id.iv_doctor_avatar;
            // findChildViewById returns null rather than throwing when the id is absent, which is
            // why every lookup is followed by a null check.
            ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorAvatar == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.rv_sub_order;
            RecyclerView rvSubOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvSubOrder == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            id = R.id.tv_copy_order_no;
            TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOrderNo == null) {
                break missingId;
            }
            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }
            id = R.id.tv_doctor_title;
            TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorTitle == null) {
                break missingId;
            }
            id = R.id.tv_emr;
            TextView tvEmr = ViewBindings.findChildViewById(rootView, id);
            if (tvEmr == null) {
                break missingId;
            }
            id = R.id.tv_fee_type;
            TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeType == null) {
                break missingId;
            }
            id = R.id.tv_inquiry_type;
            TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryType == null) {
                break missingId;
            }
            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }
            id = R.id.tv_org_name;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_pay_code;
            TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCode == null) {
                break missingId;
            }
            id = R.id.tv_pay_no;
            TextView tvPayNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNo == null) {
                break missingId;
            }
            id = R.id.tv_pay_status;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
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
            id = R.id.tv_pay_wechat;
            TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWechat == null) {
                break missingId;
            }
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even if every child was found.
            return new ActivitySubscribeInquiryRecipeDetailBinding((LinearLayout) rootView, ivDoctorAvatar, llBottom, rvSubOrder, titleBarView, tvCopy, tvCopyOrderNo, tvDoctorName, tvDoctorTitle, tvEmr, tvFeeType, tvInquiryType, tvOrderTime, tvOrgName, tvPatientInfo, tvPayCode, tvPayNo, tvPayStatus, tvPayTime, tvPayType, tvPayWechat, tvTotalAmount);
        }
        // The label and this String share the name missingId without clashing, because Java keeps
        // labels and variables in separate namespaces. This line is reached only after a break, so
        // id always holds one of the ids assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind do not have to declare
        // or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

