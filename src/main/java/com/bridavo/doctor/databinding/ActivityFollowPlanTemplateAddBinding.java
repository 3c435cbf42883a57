/*
 * Inflates the activity_follow_plan_template_add layout, finds its task list, title bar and a text
 * view by id, and keeps them as final fields. Either inflate overload calls bind, which constructs
 * the object only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first id it could not find.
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
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_follow_plan_template_add. Each public field is set once through the constructor.
 */
public final class ActivityFollowPlanTemplateAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class sets no adapter or layout manager on rvTaskList; the caller must supply both.
     */
    @NonNull
    public final RecyclerView rvTaskList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvComplete;

    private ActivityFollowPlanTemplateAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTaskList, @NonNull TitleBarView titleBarView, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.rvTaskList = rvTaskList;
        this.titleBarView = titleBarView;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowPlanTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, then added to parent by hand when attachToParent is
     * true. bind runs afterwards, so a missing view throws after the root is already in parent.
     */
    @NonNull
    public static ActivityFollowPlanTemplateAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_plan_template_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowPlanTemplateAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order rv_task_list, title_bar_view, tv_complete. A view of the
            // wrong class under one of these ids fails at assignment with ClassCastException.
            id = R.id.rv_task_list;
            RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
            if (rvTaskList == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            return new ActivityFollowPlanTemplateAddBinding((LinearLayout) rootView, rvTaskList, titleBarView, tvComplete);
        }
        // Reached only by a break. getResourceName gives the package:type/name form, for example
        // <package>:id/tv_complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

