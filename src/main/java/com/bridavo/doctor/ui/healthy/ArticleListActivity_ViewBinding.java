/*
 * Finds the three views in the inflated layout and stores them in the activity's public fields,
 * then clears those fields again on unbind.
 */
package com.bridavo.doctor.ui.healthy;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
    public ArticleListActivity target;

    public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change fails here rather than later.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ArticleListActivity target = this.target;
        // A second unbind throws; clearing target first makes later calls fail this way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.rv_list = null;
        target.refresh_layout = null;
    }
}
