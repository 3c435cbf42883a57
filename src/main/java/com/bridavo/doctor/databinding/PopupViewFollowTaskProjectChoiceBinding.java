/*
 * Binds popup_view_follow_task_project_choice, holding its LinearLayout root, a TextView tv_cancel
 * and a RecyclerView rv_content. Both inflate forms pass the new root to bind, which looks up
 * tv_cancel before rv_content and constructs the binding only when both exist.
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
 * Holds the views of popup_view_follow_task_project_choice. Each public field is set once through the constructor.
 */
public final class PopupViewFollowTaskProjectChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RecyclerView rvContent;

    private PopupViewFollowTaskProjectChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewFollowTaskProjectChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewFollowTaskProjectChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root view itself is returned. addView below
        // attaches it and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.popup_view_follow_task_project_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewFollowTaskProjectChoiceBinding bind(@NonNull View rootView) {
        int id;
        // tv_cancel is looked up first, so when both views are missing the exception names
        // tv_cancel, since id holds the id being tried when break exits.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new PopupViewFollowTaskProjectChoiceBinding((LinearLayout) rootView, tvCancel, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

