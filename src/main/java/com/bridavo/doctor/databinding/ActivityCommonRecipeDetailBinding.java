/*
 * Wraps the activity_common_recipe_detail layout as a ViewBinding that gives typed access to one
 * TitleBarView and fifteen TextViews under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order and is the only caller of the private
 * constructor, so each instance holds views that were all found. A missing child stops the lookups
 * at that id and becomes a NullPointerException naming its resource. A root that is not a
 * LinearLayout fails at the cast instead.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_common_recipe_detail. Each public field is set once through the constructor.
 */
public final class ActivityCommonRecipeDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
     * View declared by ViewBinding and matches the cast done in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvAttending;

    @NonNull
    public final TextView tvContraindication;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvDosageFormName;

    @NonNull
    public final TextView tvDrugs;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvIndication;

    @NonNull
    public final TextView tvIsTop;

    @NonNull
    public final TextView tvMedicationTime;

    @NonNull
    public final TextView tvMedicineFreq;

    @NonNull
    public final TextView tvMedicineUsage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSetTop;

    private ActivityCommonRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvAddTime, @NonNull TextView tvAttending, @NonNull TextView tvContraindication, @NonNull TextView tvDosage, @NonNull TextView tvDosageFormName, @NonNull TextView tvDrugs, @NonNull TextView tvEdit, @NonNull TextView tvIndication, @NonNull TextView tvIsTop, @NonNull TextView tvMedicationTime, @NonNull TextView tvMedicineFreq, @NonNull TextView tvMedicineUsage, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSetTop) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvAddTime = tvAddTime;
        this.tvAttending = tvAttending;
        this.tvContraindication = tvContraindication;
        this.tvDosage = tvDosage;
        this.tvDosageFormName = tvDosageFormName;
        this.tvDrugs = tvDrugs;
        this.tvEdit = tvEdit;
        this.tvIndication = tvIndication;
        this.tvIsTop = tvIsTop;
        this.tvMedicationTime = tvMedicationTime;
        this.tvMedicineFreq = tvMedicineFreq;
        this.tvMedicineUsage = tvMedicineUsage;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSetTop = tvSetTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root takes no layout params from a parent
     * and stays detached until the caller places it.
     */
    @NonNull
    public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent. The parent, when given, only supplies layout params, and attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.activity_common_recipe_detail, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so a caller
        // asking for attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated view whose tree matches this layout, not only on one made by inflate.
     * Lookups run in the order written, and the first null leaves the block. If tv_dosage and
     * tv_name were both absent, only tv_dosage would be reported.
     */
    @NonNull
    public static ActivityCommonRecipeDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_add_time;
            TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }
            id = R.id.tv_attending;
            TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
            if (tvAttending == null) {
                break missingId;
            }
            id = R.id.tv_contraindication;
            TextView tvContraindication = ViewBindings.findChildViewById(rootView, id);
            if (tvContraindication == null) {
                break missingId;
            }
            id = R.id.tv_dosage;
            TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
            if (tvDosage == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form_name;
            TextView tvDosageFormName = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageFormName == null) {
                break missingId;
            }
            id = R.id.tv_drugs;
            TextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugs == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tv_indication;
            TextView tvIndication = ViewBindings.findChildViewById(rootView, id);
            if (tvIndication == null) {
                break missingId;
            }
            id = R.id.tv_is_top;
            TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvIsTop == null) {
                break missingId;
            }
            // This id is camel case while its neighbours are snake case, so renaming it in the
            // layout XML means changing this reference to match.
            id = R.id.tvMedicationTime;
            TextView tvMedicationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicationTime == null) {
                break missingId;
            }
            id = R.id.tv_medicine_freq;
            TextView tvMedicineFreq = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineFreq == null) {
                break missingId;
            }
            id = R.id.tv_medicine_usage;
            TextView tvMedicineUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsage == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_set_top;
            TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
            if (tvSetTop == null) {
                break missingId;
            }
            // Runs only when all sixteen lookups succeeded. The cast assumes the layout root is a
            // LinearLayout, and any other root type fails here with ClassCastException rather than
            // with the missing-view message.
            return new ActivityCommonRecipeDetailBinding((LinearLayout) rootView, titleBarView, tvAddTime, tvAttending, tvContraindication, tvDosage, tvDosageFormName, tvDrugs, tvEdit, tvIndication, tvIsTop, tvMedicationTime, tvMedicineFreq, tvMedicineUsage, tvName, tvNumber, tvSetTop);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_name is
        // reported with the app package followed by :id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

