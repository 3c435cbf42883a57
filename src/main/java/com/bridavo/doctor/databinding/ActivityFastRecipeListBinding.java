/*
 * Binds the activity_fast_recipe_list layout, a LinearLayout root holding a TabLayout and a
 * ViewPager. inflate inflates the layout and passes it to bind. bind looks up both views by id and
 * either returns a binding or throws naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public final class ActivityFastRecipeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityFastRecipeListBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Records each id before its lookup, so a null result breaks to the error path with id naming
     * the missing view. tab_layout is checked before view_pager.
     */
    public static ActivityFastRecipeListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Casting requires the layout root itself to be a LinearLayout; another type throws
            // ClassCastException here.
            return new ActivityFastRecipeListBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // getResourceName converts the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityFastRecipeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFastRecipeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root, which bind
        // needs. The parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_fast_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
