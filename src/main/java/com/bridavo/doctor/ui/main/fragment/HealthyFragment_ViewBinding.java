/*
 * Fills HealthyFragment's view fields from an inflated root and routes search-field taps to its
 * onClick. unbind later drops those references and the listener, and it may run only once.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public class HealthyFragment_ViewBinding implements Unbinder {
    public HealthyFragment target;

    public View searchView;

    public HealthyFragment_ViewBinding(final HealthyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description naming both the field and the method is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        searchView = view;
        // The debouncing listener ignores taps until a re-enable posted to the main thread has
        // run, so a rapid double tap gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HealthyFragment target = this.target;
        // target was nulled by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.tab_layout = null;
        target.tv_title = null;
        target.view_pager = null;

        // searchView is kept only so this listener, which holds the fragment, can be removed.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
