/*
 * Binds a follow-list layout: a FrameLayout root holding a SmartRefreshLayout and a RecyclerView.
 * bind looks up the refresh layout first, then the list, and builds the binding only if both
 * exist, with the root view filling two fields. The inflate overloads create the tree and delegate
 * to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public final class FragmentMyFollowBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * Not a separate child: bind passes the root FrameLayout for both this field and rootView, so
     * tvRootView is the same object getRoot returns.
     */
    public final FrameLayout tvRootView;

    private FragmentMyFollowBinding(FrameLayout frameLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.refreshLayout = smartRefreshLayout;
        this.rvList = recyclerView;
        this.tvRootView = frameLayout2;
    }

    /**
     * missingId starts at refresh_layout and moves to rv_list only after the first lookup
     * succeeds, so if both are absent the message names refresh_layout, the first one checked.
     */
    public static FragmentMyFollowBinding bind(View view) {
        int missingId = R.id.refresh_layout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        if (smartRefreshLayout != null) {
            missingId = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
            if (recyclerView != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                return new FragmentMyFollowBinding(frameLayout, smartRefreshLayout, recyclerView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentMyFollowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is called on it.
     */
    public static FragmentMyFollowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_follow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
