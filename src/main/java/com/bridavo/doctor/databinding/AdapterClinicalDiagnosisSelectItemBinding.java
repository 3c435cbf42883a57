/*
 * Binds a layout holding a delete ImageView and a content TextView under a LinearLayout root. bind
 * checks iv_delete, then tv_content, and throws a NullPointerException naming whichever is missing
 * first.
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

/**
 * Holds the views of adapter_clinical_diagnosis_select_item. Each public field is set once through the constructor.
 */
public final class AdapterClinicalDiagnosisSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvContent;

    private AdapterClinicalDiagnosisSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterClinicalDiagnosisSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams only. With attachToParent true the root is added by addView,
     * and a null parent then throws NullPointerException.
     */
    @NonNull
    public static AdapterClinicalDiagnosisSelectItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_clinical_diagnosis_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first null wins, so if both views are absent only
     * iv_delete is reported. The root must be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static AdapterClinicalDiagnosisSelectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            return new AdapterClinicalDiagnosisSelectItemBinding((LinearLayout) rootView, ivDelete, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

