/*
 * Binds the rollback-record layout's TitleBarView and RecyclerView into one object. Both inflate
 * overloads pass the inflated root to bind, which looks up the title bar first and then the list.
 * It returns a binding only when both views exist.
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
 * Holds the views of activity_service_rollback_record. Each public field is set once through the constructor.
 */
public final class ActivityServiceRollbackRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Private; bind calls it only after both lookups have returned non-null views.
     */
    private ActivityServiceRollbackRecordBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceRollbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the root element get no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceRollbackRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches through addView, which throws if attachToParent is true
        // but parent is null.
        View root = inflater.inflate(R.layout.activity_service_rollback_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceRollbackRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the message: if both views are missing, id still holds
            // title_bar_view at the break, so only that view is named.
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a LinearLayout.
            return new ActivityServiceRollbackRecordBinding((LinearLayout) rootView, titleBarView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
