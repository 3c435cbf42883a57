/*
 * Binds the activity_morder_list layout: a LinearLayout root holding a title bar, a TabLayout and
 * a ViewPager. Either inflate overload builds the tree and passes it to bind. bind finds the three
 * views by id and throws if any is absent, so a returned instance has no null field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_morder_list. Each public field is set once through the constructor.
 */
public final class ActivityMorderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nothing here connects tabLayout to viewPager; any pairing of tabs with pages has to be done
     * by the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMorderListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBarView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true dereferences parent, so a null parent is only allowed with false.
     */
    @NonNull
    public static ActivityMorderListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_morder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tab_layout, title_bar_view and view_pager in that order. The first id not found is
     * turned into its resource name for the NullPointerException message, and later ids are never
     * looked up.
     */
    @NonNull
    public static ActivityMorderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout.
            return new ActivityMorderListBinding((LinearLayout) rootView, tabLayout, titleBarView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

