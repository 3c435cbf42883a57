/*
 * Binds the activity_qr_code_card layout. Inflating through either inflate overload ends in bind,
 * which finds eleven child views by id: two ImageViews, a FrameLayout, a LinearLayout, the title
 * bar and six text views. bind returns a binding only when all of them are present. A missing view
 * stops the search at that point and raises an exception naming its id. The binding keeps the
 * views as final fields and exposes the root LinearLayout through getRoot.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_qr_code_card. Each public field is set once through the constructor.
 */
public final class ActivityQrCodeCardBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; set from the view passed to bind after a cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final ImageView ivQrCode;

    /**
     * A FrameLayout, unlike the other containers here, so children a caller adds to it are stacked
     * over each other rather than laid out in a row or column.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout llDoctorName;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvGuideTip;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrgLevel;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitleName;

    private ActivityQrCodeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg, @NonNull ImageView ivQrCode, @NonNull FrameLayout layoutContainer, @NonNull LinearLayout llDoctorName, @NonNull TitleBarView titleBarView, @NonNull TextView tvGuideTip, @NonNull TextView tvHospital, @NonNull TextView tvName, @NonNull TextView tvOrgLevel, @NonNull TextView tvShare, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivHeadImg = ivHeadImg;
        this.ivQrCode = ivQrCode;
        this.layoutContainer = layoutContainer;
        this.llDoctorName = llDoctorName;
        this.titleBarView = titleBarView;
        this.tvGuideTip = tvGuideTip;
        this.tvHospital = tvHospital;
        this.tvName = tvName;
        this.tvOrgLevel = tvOrgLevel;
        this.tvShare = tvShare;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout params, and placing the root is left to the caller.
     */
    @NonNull
    public static ActivityQrCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * root is inflated against parent but not attached by the inflater, then added by hand only
     * when asked; a null parent with attachToParent true fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityQrCodeCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_code_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields, and the first null jumps past the constructor call
     * to the throw; rootView must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityQrCodeCardBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so the failure path can name it.
        int id;
        missingId: {
            id = R.id.iv_head_img;
            ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImg == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.layout_container;
            FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }
            id = R.id.ll_doctor_name;
            LinearLayout llDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (llDoctorName == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_guide_tip;
            TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTip == null) {
                break missingId;
            }
            id = R.id.tv_hospital;
            TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_org_level;
            TextView tvOrgLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgLevel == null) {
                break missingId;
            }
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }
            // All eleven references are non-null here; they are passed by position and six share
            // the TextView type, so their order must follow the constructor's parameters.
            return new ActivityQrCodeCardBinding((LinearLayout) rootView, ivHeadImg, ivQrCode, layoutContainer, llDoctorName, titleBarView, tvGuideTip, tvHospital, tvName, tvOrgLevel, tvShare, tvTitleName);
        }
        // Example: with iv_head_img and iv_qr_code found but layout_container missing, id is
        // R.id.layout_container, and the message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

