/*
 * Binds the activity_material_detail_list layout to typed fields: an ImageView, a RecyclerView, a
 * title bar and eleven TextViews under a LinearLayout root. Callers start at inflate, which
 * inflates the layout and gives the root to bind, or call bind on a tree they inflated themselves.
 * bind resolves the fourteen children by ID in declaration order, stopping at the first that is
 * missing and throwing with its resource name, so no partly filled binding can be returned. The
 * fields only point at the views; setting text, images or list contents is left to code that holds
 * the binding.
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
 * Holds the views of activity_material_detail_list. Each public field is set once through the constructor.
 */
public final class ActivityMaterialDetailListBinding implements ViewBinding {
    /**
     * Root of the tree, held privately and handed out by getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDoctorSign;

    /**
     * Holds the view only; bind gives it no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvPatientAge;

    @NonNull
    public final TextView tvPatientGender;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvRecipeNo;

    @NonNull
    public final TextView tvSettlementMethod;

    @NonNull
    public final TextView tvTitleRecipe;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvWriteRecipeTime;

    /**
     * Private so instances come only from bind after its checks; the eleven TextView parameters
     * sit next to each other, so a reordering here or in bind's call would compile and quietly put
     * views in the wrong fields.
     */
    private ActivityMaterialDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDoctorSign, @NonNull RecyclerView rvList, @NonNull TitleBarView titleBarView, @NonNull TextView tvComment, @NonNull TextView tvDept, @NonNull TextView tvDiagnosis, @NonNull TextView tvPatientAge, @NonNull TextView tvPatientGender, @NonNull TextView tvPatientName, @NonNull TextView tvRecipeNo, @NonNull TextView tvSettlementMethod, @NonNull TextView tvTitleRecipe, @NonNull TextView tvTotalPrice, @NonNull TextView tvWriteRecipeTime) {
        this.rootView = rootView;
        this.ivDoctorSign = ivDoctorSign;
        this.rvList = rvList;
        this.titleBarView = titleBarView;
        this.tvComment = tvComment;
        this.tvDept = tvDept;
        this.tvDiagnosis = tvDiagnosis;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientName = tvPatientName;
        this.tvRecipeNo = tvRecipeNo;
        this.tvSettlementMethod = tvSettlementMethod;
        this.tvTitleRecipe = tvTitleRecipe;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWriteRecipeTime = tvWriteRecipeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the caller decides where
     * getRoot goes.
     */
    @NonNull
    public static ActivityMaterialDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only so the inflater can make fitting layout params while leaving
     * attachment off; addView then attaches when asked, so a null parent with attachToParent true
     * fails on that call.
     */
    @NonNull
    public static ActivityMaterialDetailListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_material_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialDetailListBinding bind(@NonNull View rootView) {
        // Lives outside the labelled block so the ID of a failed lookup survives the break.
        int id;
        // Each step writes its ID to id and breaks on null, so this block is left early only on
        // failure; e.g. with the first five views present and tv_diagnosis absent, id ends as
        // R.id.tv_diagnosis and the rest are never searched.
        missingId: {
            id = R.id.iv_doctor_sign;
            ImageView ivDoctorSign = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorSign == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_patient_age;
            TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAge == null) {
                break missingId;
            }
            id = R.id.tv_patient_gender;
            TextView tvPatientGender = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientGender == null) {
                break missingId;
            }
            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }
            id = R.id.tv_recipe_no;
            TextView tvRecipeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeNo == null) {
                break missingId;
            }
            id = R.id.tv_settlement_method;
            TextView tvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementMethod == null) {
                break missingId;
            }
            id = R.id.tv_title_recipe;
            TextView tvTitleRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecipe == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tv_write_recipe_time;
            TextView tvWriteRecipeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteRecipeTime == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups found a view; a root that is not a
            // LinearLayout makes this cast throw ClassCastException.
            return new ActivityMaterialDetailListBinding((LinearLayout) rootView, ivDoctorSign, rvList, titleBarView, tvComment, tvDept, tvDiagnosis, tvPatientAge, tvPatientGender, tvPatientName, tvRecipeNo, tvSettlementMethod, tvTitleRecipe, tvTotalPrice, tvWriteRecipeTime);
        }
        // getResourceName gives the full name, so the message ends in :id/ followed by the missing
        // entry, such as :id/tv_diagnosis for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

