/*
 * Binds view_stub_recipe_detail_zhong, a LinearLayout root carrying two RecyclerViews and ten text
 * views. inflate creates the tree from that resource and passes the root to bind. bind resolves
 * the twelve children by id and hands them to the private constructor, so the binding exists only
 * when all twelve are found. The first missing id stops the search with a NullPointerException
 * that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of view_stub_recipe_detail_zhong. Each public field is set once through the constructor.
 */
public final class ViewStubRecipeDetailZhongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDrugsList;

    /**
     * A second RecyclerView beside rvDrugsList. bind requires both, so hiding one list in the
     * layout is fine, but removing it makes bind throw.
     */
    @NonNull
    public final RecyclerView rvDrugsZy;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContraindications;

    @NonNull
    public final TextView tvDosageForm;

    @NonNull
    public final TextView tvDrugType;

    @NonNull
    public final TextView tvMedicationTime;

    @NonNull
    public final TextView tvProcessMethod;

    @NonNull
    public final TextView tvUsageDosage;

    @NonNull
    public final TextView tvUseDetail;

    @NonNull
    public final TextView tvUseTaboo;

    @NonNull
    public final TextView tvUseTime;

    /**
     * Takes thirteen parameters: the root, then the twelve children in the order bind looks them
     * up. Ten of them are TextViews, so the compiler cannot catch two of those arguments being
     * swapped.
     */
    private ViewStubRecipeDetailZhongBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrugsList, @NonNull RecyclerView rvDrugsZy, @NonNull TextView tvComment, @NonNull TextView tvContraindications, @NonNull TextView tvDosageForm, @NonNull TextView tvDrugType, @NonNull TextView tvMedicationTime, @NonNull TextView tvProcessMethod, @NonNull TextView tvUsageDosage, @NonNull TextView tvUseDetail, @NonNull TextView tvUseTaboo, @NonNull TextView tvUseTime) {
        this.rootView = rootView;
        this.rvDrugsList = rvDrugsList;
        this.rvDrugsZy = rvDrugsZy;
        this.tvComment = tvComment;
        this.tvContraindications = tvContraindications;
        this.tvDosageForm = tvDosageForm;
        this.tvDrugType = tvDrugType;
        this.tvMedicationTime = tvMedicationTime;
        this.tvProcessMethod = tvProcessMethod;
        this.tvUsageDosage = tvUsageDosage;
        this.tvUseDetail = tvUseDetail;
        this.tvUseTaboo = tvUseTaboo;
        this.tvUseTime = tvUseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStubRecipeDetailZhongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStubRecipeDetailZhongBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be resolved against it, while the false
        // flag keeps the returned view equal to the layout root that bind casts.
        View root = inflater.inflate(R.layout.view_stub_recipe_detail_zhong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStubRecipeDetailZhongBinding bind(@NonNull View rootView) {
        int id;
        // Twelve guarded lookups share one exit, and each assigns id first, so after a break id
        // names the view that failed. For example, with tv_drug_type missing, five lookups
        // succeed, the sixth fails, the remaining six are skipped, and the message names
        // tv_drug_type.
        missingId: {
            id = R.id.rv_drugs_list;
            RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugsList == null) {
                break missingId;
            }
            id = R.id.rv_drugs_zy;
            RecyclerView rvDrugsZy = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugsZy == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_contraindications;
            TextView tvContraindications = ViewBindings.findChildViewById(rootView, id);
            if (tvContraindications == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form;
            TextView tvDosageForm = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageForm == null) {
                break missingId;
            }
            id = R.id.tv_drug_type;
            TextView tvDrugType = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugType == null) {
                break missingId;
            }
            // This id is camel case, unlike its underscore neighbours, so R.id.tvMedicationTime
            // only exists while the layout declares that exact spelling.
            id = R.id.tvMedicationTime;
            TextView tvMedicationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicationTime == null) {
                break missingId;
            }
            id = R.id.tv_process_method;
            TextView tvProcessMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethod == null) {
                break missingId;
            }
            // Also a camel-case id, like tvMedicationTime.
            id = R.id.tvUsageDosage;
            TextView tvUsageDosage = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageDosage == null) {
                break missingId;
            }
            id = R.id.tv_use_detail;
            TextView tvUseDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDetail == null) {
                break missingId;
            }
            id = R.id.tv_use_taboo;
            TextView tvUseTaboo = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTaboo == null) {
                break missingId;
            }
            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }
            // A ClassCastException here means the layout root is not a LinearLayout, even though
            // all twelve children were found.
            return new ViewStubRecipeDetailZhongBinding((LinearLayout) rootView, rvDrugsList, rvDrugsZy, tvComment, tvContraindications, tvDosageForm, tvDrugType, tvMedicationTime, tvProcessMethod, tvUsageDosage, tvUseDetail, tvUseTaboo, tvUseTime);
        }
        // Runs only after a break, with id holding the first failed lookup, so the message matches
        // the failure to exactly one of the twelve ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

