/*
 * Binds a layout whose root is itself a SmartRefreshLayout wrapping a RecyclerView. bind treats
 * the passed view as the refresh layout rather than looking it up, so only rv_list is searched
 * for, and rootView and refreshLayout end up as the same object.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public final class GlobalRefreshRecyclerviewBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    private GlobalRefreshRecyclerviewBinding(SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout smartRefreshLayout2, RecyclerView recyclerView) {
        this.rootView = smartRefreshLayout;
        this.refreshLayout = smartRefreshLayout2;
        this.rvList = recyclerView;
    }

    public static GlobalRefreshRecyclerviewBinding bind(View view) {
        // Cast before any lookup, so a root that is not a SmartRefreshLayout throws
        // ClassCastException here, before the rv_list check can report a missing id.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            return new GlobalRefreshRecyclerviewBinding((SmartRefreshLayout) view, smartRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_list)));
    }

    public static GlobalRefreshRecyclerviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflated root is the refresh layout, so when attachToParent is true that refresh layout
     * is what gets added to viewGroup.
     */
    public static GlobalRefreshRecyclerviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.global_refresh_recyclerview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
