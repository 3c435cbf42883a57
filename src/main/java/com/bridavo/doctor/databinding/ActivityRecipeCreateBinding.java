/*
 * Maps activity_recipe_create onto typed fields. inflate loads the layout and calls bind, which
 * finds five child views and one included layout by ID. bind wraps the include in its own
 * LayoutEmrRootBinding and builds the instance from the root cast to LinearLayout. A missing ID
 * stops bind with a NullPointerException that names it, and nothing is built.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_recipe_create. Each public field is set once through the constructor.
 */
public final class ActivityRecipeCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    /**
     * Holds a binding object built from the include_emr view, not the view itself.
     */
    @NonNull
    public final LayoutEmrRootBinding includeEmr;

    @NonNull
    public final RecyclerView rvRecipe;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvComplete;

    private ActivityRecipeCreateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottom, @NonNull LayoutEmrRootBinding includeEmr, @NonNull RecyclerView rvRecipe, @NonNull TitleBarView titleBarView, @NonNull TextView tvAmount, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.includeEmr = includeEmr;
        this.rvRecipe = rvRecipe;
        this.titleBarView = titleBarView;
        this.tvAmount = tvAmount;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own root comes back for bind; the manual
        // addView then attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recipe_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeCreateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Views are looked up in field order with id set first, so a failure reports fl_bottom
            // before include_emr and the rest.
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }
            id = R.id.include_emr;
            // Looked up as a plain View because the include's root is handed to
            // LayoutEmrRootBinding.bind next, not stored.
            View includeEmr = ViewBindings.findChildViewById(rootView, id);
            if (includeEmr == null) {
                break missingId;
            }
            // The nested bind runs before rv_recipe and the later IDs are checked, so an exception
            // it throws surfaces ahead of any missing ID further down this layout.
            LayoutEmrRootBinding binding_include_emr = LayoutEmrRootBinding.bind(includeEmr);
            id = R.id.rv_recipe;
            RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
            if (rvRecipe == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityRecipeCreateBinding((LinearLayout) rootView, flBottom, binding_include_emr, rvRecipe, titleBarView, tvAmount, tvComplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

