/*
 * Turns the activity_all_platform_recipes layout into a typed holder: inflate builds the view
 * tree, optionally adds it to a parent, then calls bind. bind finds the title bar and the frame
 * container by id and stores them with the root. Callers reach the views through the public fields
 * and the whole tree through getRoot().
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_all_platform_recipes. Each public field is set once through the constructor.
 */
public final class ActivityAllPlatformRecipesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityAllPlatformRecipesBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllPlatformRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllPlatformRecipesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so here the parent only supplies layout params.
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_all_platform_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllPlatformRecipesBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves it on the first missing view.
        // For example, if the title bar is found but fl_container is absent, the message names
        // fl_container.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActivityAllPlatformRecipesBinding((LinearLayout) rootView, titleBarView, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
