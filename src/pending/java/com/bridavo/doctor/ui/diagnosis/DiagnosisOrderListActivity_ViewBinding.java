/*
 * ButterKnife binder that finds the tab strip and the view pager of the diagnosis order list
 * screen by id and assigns them to the activity's fields, requiring each to exist with the
 * expected type.
 */
package com.bridavo.doctor.ui.diagnosis;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public class DiagnosisOrderListActivity_ViewBinding implements Unbinder {
    public DiagnosisOrderListActivity activity;

    public DiagnosisOrderListActivity_ViewBinding(DiagnosisOrderListActivity diagnosisOrderListActivity, View view) {
        this.activity = diagnosisOrderListActivity;
        diagnosisOrderListActivity.tab_layout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        diagnosisOrderListActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DiagnosisOrderListActivity diagnosisOrderListActivity = this.activity;
        if (diagnosisOrderListActivity != null) {
            this.activity = null;
            diagnosisOrderListActivity.tab_layout = null;
            diagnosisOrderListActivity.view_pager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
