/*
 * Binds the activity_sui_fang_patient_list layout, whose root LinearLayout holds a title bar and
 * an included list section. bind finds the included view and wraps it in its own
 * GlobalRefreshListBinding, then finds the title bar. It throws NullPointerException naming the
 * first id it cannot resolve.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivitySuiFangPatientListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included layout, so its inner views are reached through includeList's
     * own fields rather than directly on this class.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TitleBarView titleBarView;

    private ActivitySuiFangPatientListBinding(@NonNull LinearLayout rootView,
                                              @NonNull GlobalRefreshListBinding includeList,
                                              @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuiFangPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuiFangPatientListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_sui_fang_patient_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuiFangPatientListBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the message after the block names include_list or
        // title_bar_view, whichever lookup failed.
        int id;
        missingId:
        {
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList != null) {
                // The include is wrapped before title_bar_view is looked up, so this runs even on
                // a call that later throws for a missing title bar.
                GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);
                id = R.id.title_bar_view;
                TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
                if (titleBarView != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new ActivitySuiFangPatientListBinding((LinearLayout) rootView, binding_includeList,
                            titleBarView);
                }
            }
            // Only reached after a null lookup; exits to the throw below.
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
