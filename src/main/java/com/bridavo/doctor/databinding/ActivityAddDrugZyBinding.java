/*
 * Binds the activity_add_drug_zy layout to a typed holder for its root LinearLayout and eleven
 * views, among them two RecyclerViews and six TextViews. Callers get an instance from inflate,
 * which inflates the layout and optionally attaches it before delegating, or from bind on a root
 * they already have. bind checks the ids in alphabetical order from iv_back to tv_total_weight. It
 * stops at the first absent one with a NullPointerException, so it never returns a partly filled
 * holder.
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

/**
 * Holds the views of activity_add_drug_zy. Each public field is set once through the constructor.
 */
public final class ActivityAddDrugZyBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the supplied root to that type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPharmacyArrow;

    @NonNull
    public final LinearLayout llPharmacySwitch;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final RecyclerView rvSearchList;

    @NonNull
    public final TextView tvClearRecipe;

    @NonNull
    public final TextView tvDosageFormName;

    @NonNull
    public final TextView tvPharmacyName;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalWeight;

    /**
     * Only bind calls this, with every argument already checked for null, so the public fields
     * need no null checks after construction.
     */
    private ActivityAddDrugZyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivPharmacyArrow, @NonNull LinearLayout llPharmacySwitch, @NonNull RecyclerView rvDrugsList, @NonNull RecyclerView rvSearchList, @NonNull TextView tvClearRecipe, @NonNull TextView tvDosageFormName, @NonNull TextView tvPharmacyName, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalWeight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPharmacyArrow = ivPharmacyArrow;
        this.llPharmacySwitch = llPharmacySwitch;
        this.rvDrugsList = rvDrugsList;
        this.rvSearchList = rvSearchList;
        this.tvClearRecipe = tvClearRecipe;
        this.tvDosageFormName = tvDosageFormName;
        this.tvPharmacyName = tvPharmacyName;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalWeight = tvTotalWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDrugZyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDrugZyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done by the explicit addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_drug_zy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDrugZyBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed check jump straight to the error path below while id keeps
        // the value of the failed lookup.
        missingId: {
            id = R.id.iv_back;
            // findChildViewById looks only below the root, and returns null both when the id is
            // absent and when the root is not a ViewGroup.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_pharmacy_arrow;
            ImageView ivPharmacyArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPharmacyArrow == null) {
                break missingId;
            }
            id = R.id.ll_pharmacy_switch;
            LinearLayout llPharmacySwitch = ViewBindings.findChildViewById(rootView, id);
            if (llPharmacySwitch == null) {
                break missingId;
            }
            id = R.id.rv_drugs_list;
            RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDrugsList == null) {
                break missingId;
            }
            id = R.id.rv_search_list;
            RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchList == null) {
                break missingId;
            }
            id = R.id.tv_clear_recipe;
            TextView tvClearRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvClearRecipe == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form_name;
            TextView tvDosageFormName = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageFormName == null) {
                break missingId;
            }
            id = R.id.tv_pharmacy_name;
            TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPharmacyName == null) {
                break missingId;
            }
            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tv_total_weight;
            TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWeight == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's top view is not a LinearLayout.
            return new ActivityAddDrugZyBinding((LinearLayout) rootView, ivBack, ivPharmacyArrow, llPharmacySwitch, rvDrugsList, rvSearchList, tvClearRecipe, tvDosageFormName, tvPharmacyName, tvTotalCount, tvTotalPrice, tvTotalWeight);
        }
        // getResourceName turns the numeric id into a readable name. For example, with
        // tv_total_count absent but the eight ids before it present, the message ends with
        // package:id/tv_total_count and the last two ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

