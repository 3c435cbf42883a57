/*
 * Looks up the TabLayout and ViewPager by id in source and assigns them to
 * FastRecipeListActivity's @BindView fields, throwing if either id is missing or has the wrong
 * type. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public class FastRecipeListActivity_ViewBinding implements Unbinder {
    public FastRecipeListActivity target;

    public FastRecipeListActivity_ViewBinding(FastRecipeListActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are nulled, so a repeat unbind fails fast instead of
        // silently doing nothing.
        FastRecipeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
