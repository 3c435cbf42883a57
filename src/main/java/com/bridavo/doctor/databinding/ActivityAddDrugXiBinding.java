/*
 * Binds the activity_add_drug_xi layout to a typed holder for its root LinearLayout and eight
 * views: a bottom FrameLayout, two ImageViews, a LinearLayout, a RecyclerView and three TextViews.
 * inflate produces the root view and bind fills the holder. The lookups in bind run in a fixed
 * order that is not the alphabetical order of the ids. The first id that is not found ends the
 * call with a NullPointerException before anything is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of activity_add_drug_xi. Each public field is set once through the constructor.
 */
public final class ActivityAddDrugXiBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, not one of the
     * views found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageView ivPharmacyArrow;

    @NonNull
    public final LinearLayout llPharmacySwitch;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final TextView tvPharmacyName;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvComplete;

    /**
     * Private, so bind is the only way to build one, and bind calls this only after all eight
     * lookups returned non-null views.
     */
    private ActivityAddDrugXiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottom, @NonNull ImageView ivPharmacyArrow, @NonNull LinearLayout llPharmacySwitch, @NonNull RecyclerView rvDrugsList, @NonNull TextView tvPharmacyName, @NonNull TextView tvTotalPrice, @NonNull ImageView ivBack, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivPharmacyArrow = ivPharmacyArrow;
        this.llPharmacySwitch = llPharmacySwitch;
        this.rvDrugsList = rvDrugsList;
        this.tvPharmacyName = tvPharmacyName;
        this.tvTotalPrice = tvTotalPrice;
        this.ivBack = ivBack;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDrugXiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDrugXiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_drug_xi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDrugXiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_bottom;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself, and returns null when no view has the id. A view of another type carrying
            // this id would fail at the assignment with a ClassCastException.
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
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
            id = R.id.tv_pharmacy_name;
            TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPharmacyName == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            // The LinearLayout cast of the root comes after the lookups, so a missing view is
            // reported before a wrongly typed root would be.
            return new ActivityAddDrugXiBinding((LinearLayout) rootView, flBottom, ivPharmacyArrow, llPharmacySwitch, rvDrugsList, tvPharmacyName, tvTotalPrice, ivBack, tvComplete);
        }
        // Example: if iv_back is missing, the six lookups before it pass, id holds R.id.iv_back,
        // and tv_complete is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

