/*
 * Wraps the head_view_drug_used_zy layout, exposing nine child views as typed fields: a
 * ConstraintLayout, an EditText, a RelativeLayout and six TextViews. Callers get an instance from
 * an inflate overload, which inflates the layout and hands the root to bind, or from bind on a
 * tree they already hold. Bind searches for each ID in a fixed order and returns only when all
 * nine views are found. The first one missing stops it with a NullPointerException that carries
 * that view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of head_view_drug_used_zy. Each public field is set once through the constructor.
 */
public final class HeadViewDrugUsedZyBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot for the caller to place in a container, for example as
     * a list header.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDrugUsedPrice;

    @NonNull
    public final EditText etQuantity;

    @NonNull
    public final RelativeLayout rlProcessMethod;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvProcessMethod;

    @NonNull
    public final TextView tvProcessMethodHint;

    @NonNull
    public final TextView tvProcessPrice;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvWeight;

    /**
     * Called only from bind, and only after every view was found, so no field is ever null.
     */
    private HeadViewDrugUsedZyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDrugUsedPrice, @NonNull EditText etQuantity, @NonNull RelativeLayout rlProcessMethod, @NonNull TextView tvNumber, @NonNull TextView tvProcessMethod, @NonNull TextView tvProcessMethodHint, @NonNull TextView tvProcessPrice, @NonNull TextView tvTotalPrice, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.clDrugUsedPrice = clDrugUsedPrice;
        this.etQuantity = etQuantity;
        this.rlProcessMethod = rlProcessMethod;
        this.tvNumber = tvNumber;
        this.tvProcessMethod = tvProcessMethod;
        this.tvProcessMethodHint = tvProcessMethodHint;
        this.tvProcessPrice = tvProcessPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadViewDrugUsedZyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadViewDrugUsedZyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives this layout's own root, whichever
        // overload is used.
        View root = inflater.inflate(R.layout.head_view_drug_used_zy, parent, false);
        // addView is called on the parent, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadViewDrugUsedZyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id, searches the descendants of rootView, and breaks on null; a fully
        // found set returns from inside the block.
        missingId: {
            // The order matters for the message: with both et_quantity and tv_weight missing, the
            // break at et_quantity comes first, so that is the ID reported.
            id = R.id.cl_drug_used_price;
            ConstraintLayout clDrugUsedPrice = ViewBindings.findChildViewById(rootView, id);
            if (clDrugUsedPrice == null) {
                break missingId;
            }
            id = R.id.et_quantity;
            EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
            if (etQuantity == null) {
                break missingId;
            }
            id = R.id.rl_process_method;
            RelativeLayout rlProcessMethod = ViewBindings.findChildViewById(rootView, id);
            if (rlProcessMethod == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_process_method;
            TextView tvProcessMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethod == null) {
                break missingId;
            }
            id = R.id.tv_process_method_hint;
            TextView tvProcessMethodHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethodHint == null) {
                break missingId;
            }
            id = R.id.tv_process_price;
            TextView tvProcessPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessPrice == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new HeadViewDrugUsedZyBinding((LinearLayout) rootView, clDrugUsedPrice, etQuantity, rlProcessMethod, tvNumber, tvProcessMethod, tvProcessMethodHint, tvProcessPrice, tvTotalPrice, tvWeight);
        }
        // Only reached through a break, with id still holding the ID of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

