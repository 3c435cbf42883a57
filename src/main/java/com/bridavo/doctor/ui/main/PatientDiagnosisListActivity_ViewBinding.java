/*
 * Finds the tab layout and the pager in the list screen's layout and stores them into the
 * activity's fields. unbind clears them once and throws on a second call.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;

public class PatientDiagnosisListActivity_ViewBinding implements Unbinder {

    public PatientDiagnosisListActivity target;

    public PatientDiagnosisListActivity_ViewBinding(PatientDiagnosisListActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PatientDiagnosisListActivity target = this.target;
        // A null target means unbind already ran; clearing it before the fields drops the
        // binding's hold on the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
