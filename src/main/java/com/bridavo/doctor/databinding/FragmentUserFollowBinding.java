/*
 * Binds a follow-list layout with an empty-state label: the FrameLayout root holds a
 * SmartRefreshLayout, a RecyclerView and a TextView under tv_empty. bind resolves those three in
 * order and only then builds the binding, passing the root for both rootView and tvRootView. Both
 * inflate overloads go through bind, and the constructor is private, so each binding has every
 * child field non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public final class FragmentUserFollowBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * Found by id like the list, so a layout without tv_empty fails in bind even when the refresh
     * layout and list are present.
     */
    public final TextView tvEmpty;
    public final FrameLayout tvRootView;

    private FragmentUserFollowBinding(FrameLayout frameLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView textView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.refreshLayout = smartRefreshLayout;
        this.rvList = recyclerView;
        this.tvEmpty = textView;
        this.tvRootView = frameLayout2;
    }

    /**
     * Three-step lookup with missingId advanced before each step: if refresh_layout and rv_list
     * resolve but tv_empty does not, the exception names tv_empty; the root is cast to FrameLayout
     * only after all three succeed.
     */
    public static FragmentUserFollowBinding bind(View view) {
        int missingId = R.id.refresh_layout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        if (smartRefreshLayout != null) {
            missingId = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
            if (recyclerView != null) {
                missingId = R.id.tv_empty;
                TextView textView = (TextView) view.findViewById(R.id.tv_empty);
                if (textView != null) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    return new FragmentUserFollowBinding(frameLayout, smartRefreshLayout, recyclerView, textView, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentUserFollowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentUserFollowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_user_follow, viewGroup, false);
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
