/*
 * Looks up the TabLayout and ViewPager by id in source and assigns them to FollowActivity's
 * @BindView fields, throwing if either view is missing or has the wrong type. unbind clears both
 * fields and rejects a second call with IllegalStateException.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public class FollowActivity_ViewBinding implements Unbinder {
    public FollowActivity target;

    public FollowActivity_ViewBinding(FollowActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local while this.target is nulled, so the field clearing below
        // still works and a later call sees null.
        FollowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
