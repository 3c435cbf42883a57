/*
 * Binds the activity_common_recipe_drug_add layout, exposing two RecyclerViews and a TitleBarView
 * under a LinearLayout root. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds the three children in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_common_recipe_drug_add. Each public field is set once through the constructor.
 */
public final class ActivityCommonRecipeDrugAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final RecyclerView rvSearchList;

    @NonNull
    public final TitleBarView titleBarView;

    private ActivityCommonRecipeDrugAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrugsList, @NonNull RecyclerView rvSearchList, @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.rvDrugsList = rvDrugsList;
        this.rvSearchList = rvSearchList;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so that the returned view is always the
        // layout root that bind expects, never the parent.
        View root = inflater.inflate(R.layout.activity_common_recipe_drug_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as rv_drugs_list, rv_search_list, then title_bar_view. If the last two were
        // both missing, the break at rv_search_list leaves id set to it, and the error names
        // rv_search_list alone.
        missingId: {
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
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The LinearLayout cast happens only after all three children are found, so a wrong
            // root type surfaces as ClassCastException here.
            return new ActivityCommonRecipeDrugAddBinding((LinearLayout) rootView, rvDrugsList, rvSearchList, titleBarView);
        }
        // Reached only through a break, with id still holding the failed lookup's resource id,
        // which is turned into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

