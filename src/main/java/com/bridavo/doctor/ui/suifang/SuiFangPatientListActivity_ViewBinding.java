/*
 * Looks up three views of the follow-up list activity in a source view and stores them in the
 * activity's public fields. findRequiredViewAsType throws if an id is missing or has another type.
 * unbind clears the fields again.
 */
package com.bridavo.doctor.ui.suifang;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class SuiFangPatientListActivity_ViewBinding implements Unbinder {
    public SuiFangPatientListActivity activity;

    public SuiFangPatientListActivity_ViewBinding(SuiFangPatientListActivity activity, View source) {
        this.activity = activity;
        activity.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        activity.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        activity.fl_content_page = Utils.findRequiredViewAsType(source, R.id.fl_content_page, "field 'fl_content_page'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SuiFangPatientListActivity target = activity;
        // Clearing activity before the fields makes a second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;
        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.refresh_layout = null;
        target.rv_list = null;
        target.fl_content_page = null;
    }
}
