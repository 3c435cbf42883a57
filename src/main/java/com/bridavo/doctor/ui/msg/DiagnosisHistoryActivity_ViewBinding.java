/*
 * Looks up the four views of a DiagnosisHistoryActivity inside a given root view and stores them
 * in the activity's fields, then nulls those fields again on unbind. The root view must already
 * contain all four ids when the constructor runs, and unbind works only once.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class DiagnosisHistoryActivity_ViewBinding implements Unbinder {
    public DiagnosisHistoryActivity target;

    public DiagnosisHistoryActivity_ViewBinding(DiagnosisHistoryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these four views cannot be bound.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_list_history = Utils.findRequiredViewAsType(source, R.id.rv_list_history, "field 'rv_list_history'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.fl_content_page = Utils.findRequiredViewAsType(source, R.id.fl_content_page, "field 'fl_content_page'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DiagnosisHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.rv_list_history = null;
        target.refresh_layout = null;
        target.fl_content_page = null;
    }
}
