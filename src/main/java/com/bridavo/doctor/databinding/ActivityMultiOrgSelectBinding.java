/*
 * Binds activity_multi_org_select, whose LinearLayout root holds a title bar, the rvOrgList
 * RecyclerView and the tvEnter TextView. inflate builds the tree from the layout resource and
 * hands it to bind. bind resolves the three views and builds the instance only when all are
 * present.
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
 * Holds the views of activity_multi_org_select. Each public field is set once through the constructor.
 */
public final class ActivityMultiOrgSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is held here; its adapter and layout manager are not set by this class and
     * must be supplied by the caller before it shows rows.
     */
    @NonNull
    public final RecyclerView rvOrgList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvEnter;

    private ActivityMultiOrgSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOrgList, @NonNull TitleBarView titleBarView, @NonNull TextView tvEnter) {
        this.rootView = rootView;
        this.rvOrgList = rvOrgList;
        this.titleBarView = titleBarView;
        this.tvEnter = tvEnter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiOrgSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards, so parent's layout params apply even
     * when attachToParent is false. Passing true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityMultiOrgSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multi_org_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup jumps past the constructor call with id still set to the missing view.
     * For example, a layout lacking tv_enter fails after rv_org_list and title_bar_view were
     * found, and the message names tv_enter.
     */
    @NonNull
    public static ActivityMultiOrgSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_org_list;
            RecyclerView rvOrgList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrgList == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }
            return new ActivityMultiOrgSelectBinding((LinearLayout) rootView, rvOrgList, titleBarView, tvEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

