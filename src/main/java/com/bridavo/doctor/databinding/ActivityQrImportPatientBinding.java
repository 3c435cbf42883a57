/*
 * Binds the activity_qr_import_patient layout. Either inflate overload inflates it and passes the
 * root to bind, which resolves eight child views in a fixed order: two ImageViews, a content
 * LinearLayout, the title bar and four text views. The first missing view aborts binding with an
 * exception naming its id, so a returned binding always has every field filled. getRoot hands back
 * the LinearLayout root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_qr_import_patient. Each public field is set once through the constructor.
 */
public final class ActivityQrImportPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadIcon;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvGuideTip;

    @NonNull
    public final TextView tvOrzName;

    @NonNull
    public final TextView tvTitleName;

    private ActivityQrImportPatientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadIcon, @NonNull ImageView ivQrCode, @NonNull LinearLayout llContent, @NonNull TitleBarView titleBarView, @NonNull TextView tvDoctorName, @NonNull TextView tvGuideTip, @NonNull TextView tvOrzName, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.ivQrCode = ivQrCode;
        this.llContent = llContent;
        this.titleBarView = titleBarView;
        this.tvDoctorName = tvDoctorName;
        this.tvGuideTip = tvGuideTip;
        this.tvOrzName = tvOrzName;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller takes charge of placing the
     * returned root.
     */
    @NonNull
    public static ActivityQrImportPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent has two roles: it shapes root's layout params during inflation and, only when
     * attachToParent is true, receives root through addView, in which case it must be non-null.
     */
    @NonNull
    public static ActivityQrImportPatientBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_import_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView's subtree must contain all eight ids, and rootView itself must be a LinearLayout,
     * or this throws.
     */
    @NonNull
    public static ActivityQrImportPatientBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only on the failure path.
        int id;
        missingId: {
            id = R.id.iv_head_icon;
            ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }
            id = R.id.tv_guide_tip;
            TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTip == null) {
                break missingId;
            }
            id = R.id.tv_orz_name;
            TextView tvOrzName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrzName == null) {
                break missingId;
            }
            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }
            // All lookups succeeded; the arguments are positional, so reordering them would
            // silently swap views of the same type.
            return new ActivityQrImportPatientBinding((LinearLayout) rootView, ivHeadIcon, ivQrCode, llContent, titleBarView, tvDoctorName, tvGuideTip, tvOrzName, tvTitleName);
        }
        // If, say, every view up to tv_guide_tip resolves but tv_orz_name does not, this turns
        // R.id.tv_orz_name into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

