/*
 * Finds the search field, the refresh layout and the list in the fragment's view and stores them
 * into its fields; each lookup throws if the id is missing or the view has another type. unbind
 * clears the three fields once.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class PatientDiagnosisListFragment_ViewBinding implements Unbinder {

    public PatientDiagnosisListFragment target;

    public PatientDiagnosisListFragment_ViewBinding(PatientDiagnosisListFragment target, View source) {
        this.target = target;

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientDiagnosisListFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.refresh_layout = null;
        target.rv_list = null;
    }
}
