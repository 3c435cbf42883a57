/*
 * Resolves the six TextViews of msg_layout_md_record: tv_detail, tv_diagnosis_date, tv_has_recipe,
 * tv_name_gender_age, tv_orz and tv_title. inflate builds the tree, and bind finds the six
 * children one by one, stopping at the first absent one. A binding is tied to the single tree it
 * was built from, so each inflated tree gets its own.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_md_record. Each public field is set once through the constructor.
 */
public final class MsgLayoutMdRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDiagnosisDate;

    @NonNull
    public final TextView tvHasRecipe;

    @NonNull
    public final TextView tvNameGenderAge;

    @NonNull
    public final TextView tvOrz;

    @NonNull
    public final TextView tvTitle;

    private MsgLayoutMdRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail, @NonNull TextView tvDiagnosisDate, @NonNull TextView tvHasRecipe, @NonNull TextView tvNameGenderAge, @NonNull TextView tvOrz, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDetail = tvDetail;
        this.tvDiagnosisDate = tvDiagnosisDate;
        this.tvHasRecipe = tvHasRecipe;
        this.tvNameGenderAge = tvNameGenderAge;
        this.tvOrz = tvOrz;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, the type the root is cast to in
        // bind.
        return rootView;
    }

    @NonNull
    public static MsgLayoutMdRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes yield no LayoutParams and the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutMdRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does so when asked, and parent must then not
        // be null.
        View root = inflater.inflate(R.layout.msg_layout_md_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutMdRecordBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before searching, so a break leaves id on the view that
        // failed. For example, if the first four are found but tv_orz is missing, id is
        // R.id.tv_orz, tv_title is never searched, and the exception names tv_orz.
        missingId: {
            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis_date;
            TextView tvDiagnosisDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosisDate == null) {
                break missingId;
            }
            id = R.id.tv_has_recipe;
            TextView tvHasRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvHasRecipe == null) {
                break missingId;
            }
            id = R.id.tv_name_gender_age;
            TextView tvNameGenderAge = ViewBindings.findChildViewById(rootView, id);
            if (tvNameGenderAge == null) {
                break missingId;
            }
            id = R.id.tv_orz;
            TextView tvOrz = ViewBindings.findChildViewById(rootView, id);
            if (tvOrz == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // This runs only after all six lookups return non-null. The root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new MsgLayoutMdRecordBinding((LinearLayout) rootView, tvDetail, tvDiagnosisDate, tvHasRecipe, tvNameGenderAge, tvOrz, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

