/*
 * Looks up the list, the refresh layout and the search box for SearchPatientActivity and stores
 * them in its fields. unbind nulls those fields and throws if the bindings were already cleared.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class SearchPatientActivity_ViewBinding implements Unbinder {
    public SearchPatientActivity target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type.
     */
    public SearchPatientActivity_ViewBinding(SearchPatientActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchPatientActivity target = this.target;
        // A null target means unbind already ran; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refresh_layout = null;
        target.et_search = null;
    }
}
