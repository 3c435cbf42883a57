/*
 * Wraps the popup_view_org_switch_bottom layout so callers get its list, close icon and more-frame
 * as typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind can also take a tree inflated elsewhere. It finds each required child by
 * id and only then calls the private constructor. The root must be a LinearLayout, and every
 * lookup must succeed before a binding exists.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_org_switch_bottom. Each public field is set once through the constructor.
 */
public final class PopupViewOrgSwitchBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMore;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    private PopupViewOrgSwitchBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMore, @NonNull ImageView ivClose, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.ivClose = ivClose;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewOrgSwitchBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewOrgSwitchBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand afterwards, so parent still supplies
        // layout params. When attachToParent is true, parent must not be null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.popup_view_org_switch_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewOrgSwitchBottomBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves it naming the first missing view.
        // For example, if fl_more is found but iv_close is not, the error names iv_close and
        // rv_list is never searched.
        missingId: {
            id = R.id.fl_more;
            FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            return new PopupViewOrgSwitchBottomBinding((LinearLayout) rootView, flMore, ivClose, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

