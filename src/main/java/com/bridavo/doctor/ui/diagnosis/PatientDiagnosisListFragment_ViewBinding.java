/*
 * ButterKnife binder that looks up the search box, refresh layout and list by id in the inflated
 * view and assigns them to the fragment's fields, throwing if any is missing or has the wrong
 * type.
 */
package com.bridavo.doctor.ui.diagnosis;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class PatientDiagnosisListFragment_ViewBinding implements Unbinder {
    public PatientDiagnosisListFragment target;

    public PatientDiagnosisListFragment_ViewBinding(PatientDiagnosisListFragment patientDiagnosisListFragment, View view) {
        this.target = patientDiagnosisListFragment;
        patientDiagnosisListFragment.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
        patientDiagnosisListFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        patientDiagnosisListFragment.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientDiagnosisListFragment patientDiagnosisListFragment = this.target;
        if (patientDiagnosisListFragment != null) {
            this.target = null;
            patientDiagnosisListFragment.et_search = null;
            patientDiagnosisListFragment.refresh_layout = null;
            patientDiagnosisListFragment.rv_list = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
