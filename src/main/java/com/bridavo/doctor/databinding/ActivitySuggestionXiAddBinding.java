/*
 * Wraps the activity_suggestion_xi_add layout in one object whose fields point straight at the
 * root ConstraintLayout and at seven child views. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in a fixed order. It either returns a
 * fully populated binding or throws NullPointerException naming the first id it could not find.
 * Callers keep the instance and reach views through its final fields instead of repeating lookups.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class ActivitySuggestionXiAddBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDosageFormName;

    @NonNull
    public final TextView tvTotalPrice;

    private ActivitySuggestionXiAddBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull FrameLayout flBottom, @NonNull FrameLayout flTitle,
                                           @NonNull ImageView ivBack, @NonNull RecyclerView rvDrugsList,
                                           @NonNull TextView tvComplete, @NonNull TextView tvDosageFormName,
                                           @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.rvDrugsList = rvDrugsList;
        this.tvComplete = tvComplete;
        this.tvDosageFormName = tvDosageFormName;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestionXiAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestionXiAddBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while this method decides
        // separately whether to attach.
        View root = inflater.inflate(R.layout.activity_suggestion_xi_add, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestionXiAddBinding bind(@NonNull View rootView) {
        // Holds the id being looked up and is not reset when a lookup fails, so after the block it
        // still names the view that was missing.
        int id;
        missingId:
        {
            // Lookups run fl_bottom, fl_title, iv_back, rv_drugs_list, tv_complete,
            // tv_dosageForm_name, tv_total_price; if several are missing only the first in this
            // order is reported.
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom != null) {
                id = R.id.fl_title;
                FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
                if (flTitle != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.rv_drugs_list;
                        RecyclerView rvDrugsList = ViewBindings.findChildViewById(rootView, id);
                        if (rvDrugsList != null) {
                            id = R.id.tv_complete;
                            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
                            if (tvComplete != null) {
                                id = R.id.tv_dosageForm_name;
                                TextView tvDosageFormName = ViewBindings.findChildViewById(rootView, id);
                                if (tvDosageFormName != null) {
                                    id = R.id.tv_total_price;
                                    TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTotalPrice != null) {
                                        // Throws ClassCastException if the view given to bind is
                                        // not a ConstraintLayout.
                                        return new ActivitySuggestionXiAddBinding((ConstraintLayout) rootView,
                                                flBottom, flTitle, ivBack, rvDrugsList, tvComplete,
                                                tvDosageFormName, tvTotalPrice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; leaving the labeled block falls through
            // to the throw below.
            break missingId;
        }

        // getResourceName gives "package:type/entry", e.g. "com.bridavo.doctor:id/fl_bottom",
        // which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
