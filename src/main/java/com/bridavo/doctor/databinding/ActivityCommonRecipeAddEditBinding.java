/*
 * Binds activity_common_recipe_add_edit, the largest layout in this set. bind resolves eighteen
 * views by id: three EditTexts, two ImageViews, a nested LinearLayout, two RadioButtons, a
 * RecyclerView, a title bar, a DrawableCenterTextView and seven TextViews. It stores them with the
 * LinearLayout root. inflate builds the tree, optionally attaches it, then hands it to bind.
 * Lookups stop at the first absent id, so an instance exists only when every view was found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.DrawableCenterTextView;

/**
 * Holds the views of activity_common_recipe_add_edit. Each public field is set once through the constructor.
 */
public final class ActivityCommonRecipeAddEditBinding implements ViewBinding {
    /**
     * The root is a LinearLayout like llUsage, but it is the view passed to bind and is never
     * looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAttending;

    @NonNull
    public final EditText etIndications;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    /**
     * A LinearLayout inside the root, found by R.id.ll_usage. bind assigns it to a LinearLayout
     * variable, so the view with that id must be a LinearLayout or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llUsage;

    /**
     * The two RadioButtons are found separately; nothing here groups them or reads their checked
     * state.
     */
    @NonNull
    public final RadioButton rbGrain;

    @NonNull
    public final RadioButton rbHerbal;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvDrugs;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Typed as DrawableCenterTextView, so the view under tv_add_drug must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DrawableCenterTextView tvAddDrug;

    @NonNull
    public final TextView tvContraindicationDrug;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvMedicineFreq;

    @NonNull
    public final TextView tvMedicineUsage;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTimeMedicine;

    /**
     * Takes the root plus eighteen views, in the same order as the lookups in bind. A new view
     * needs a field, a parameter, an assignment and a lookup, all kept in step.
     */
    private ActivityCommonRecipeAddEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAttending, @NonNull EditText etIndications, @NonNull EditText etName, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull LinearLayout llUsage, @NonNull RadioButton rbGrain, @NonNull RadioButton rbHerbal, @NonNull RecyclerView rvDrugs, @NonNull TitleBarView titleBarView, @NonNull DrawableCenterTextView tvAddDrug, @NonNull TextView tvContraindicationDrug, @NonNull TextView tvDosage, @NonNull TextView tvMedicineFreq, @NonNull TextView tvMedicineUsage, @NonNull TextView tvNumber, @NonNull TextView tvSave, @NonNull TextView tvTimeMedicine) {
        this.rootView = rootView;
        this.etAttending = etAttending;
        this.etIndications = etIndications;
        this.etName = etName;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llUsage = llUsage;
        this.rbGrain = rbGrain;
        this.rbHerbal = rbHerbal;
        this.rvDrugs = rvDrugs;
        this.titleBarView = titleBarView;
        this.tvAddDrug = tvAddDrug;
        this.tvContraindicationDrug = tvContraindicationDrug;
        this.tvDosage = tvDosage;
        this.tvMedicineFreq = tvMedicineFreq;
        this.tvMedicineUsage = tvMedicineUsage;
        this.tvNumber = tvNumber;
        this.tvSave = tvSave;
        this.tvTimeMedicine = tvTimeMedicine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonRecipeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecipeAddEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false. addView below attaches the root when asked, and
        // throws NullPointerException when asked with a null parent.
        View root = inflater.inflate(R.layout.activity_common_recipe_add_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonRecipeAddEditBinding bind(@NonNull View rootView) {
        // id tracks the current lookup through all eighteen steps. The first null breaks out with
        // id left on that view, so the views after it are never searched. For example, if
        // tv_dosage is absent, thirteen lookups have run and the exception names tv_dosage.
        int id;
        missingId: {
            id = R.id.et_attending;
            EditText etAttending = ViewBindings.findChildViewById(rootView, id);
            if (etAttending == null) {
                break missingId;
            }
            id = R.id.et_indications;
            EditText etIndications = ViewBindings.findChildViewById(rootView, id);
            if (etIndications == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.ll_usage;
            LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
            if (llUsage == null) {
                break missingId;
            }
            id = R.id.rb_grain;
            RadioButton rbGrain = ViewBindings.findChildViewById(rootView, id);
            if (rbGrain == null) {
                break missingId;
            }
            id = R.id.rb_herbal;
            RadioButton rbHerbal = ViewBindings.findChildViewById(rootView, id);
            if (rbHerbal == null) {
                break missingId;
            }
            id = R.id.rv_drugs;
            RecyclerView rvDrugs = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugs == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_add_drug;
            DrawableCenterTextView tvAddDrug = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDrug == null) {
                break missingId;
            }
            id = R.id.tv_contraindication_drug;
            TextView tvContraindicationDrug = ViewBindings.findChildViewById(rootView, id);
            if (tvContraindicationDrug == null) {
                break missingId;
            }
            id = R.id.tv_dosage;
            TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
            if (tvDosage == null) {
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
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_time_medicine;
            TextView tvTimeMedicine = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMedicine == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityCommonRecipeAddEditBinding((LinearLayout) rootView, etAttending, etIndications, etName, ivDelete, ivEdit, llUsage, rbGrain, rbHerbal, rvDrugs, titleBarView, tvAddDrug, tvContraindicationDrug, tvDosage, tvMedicineFreq, tvMedicineUsage, tvNumber, tvSave, tvTimeMedicine);
        }
        // The resource name replaces the raw integer, so the message points at the missing view in
        // the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

