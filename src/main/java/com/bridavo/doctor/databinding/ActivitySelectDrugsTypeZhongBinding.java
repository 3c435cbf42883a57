/*
 * Binds the activity_select_drugs_type_zhong layout, a LinearLayout root holding a RecyclerView
 * and a TitleBarView. The inflate overloads inflate without attaching, add the root to the parent
 * when asked and then call bind. bind requires rv_list and then title_bar_view, throws for the
 * first one missing, and only then builds the binding, so both fields are non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivitySelectDrugsTypeZhongBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvList;
    public final TitleBarView titleBarView;

    private ActivitySelectDrugsTypeZhongBinding(LinearLayout rootView, RecyclerView rvList, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.titleBarView = titleBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectDrugsTypeZhongBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySelectDrugsTypeZhongBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_select_drugs_type_zhong, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivitySelectDrugsTypeZhongBinding bind(View view) {
        int i;
        // rv_list is looked up first; if it is missing, the title bar is not checked and the
        // message names rv_list.
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        if (rvList != null) {
            TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
            if (titleBarView != null) {
                return new ActivitySelectDrugsTypeZhongBinding((LinearLayout) view, rvList, titleBarView);
            }
            // Reached when rv_list exists but title_bar_view does not.
            i = R.id.title_bar_view;
        } else {
            i = R.id.rv_list;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
