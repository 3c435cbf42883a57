/*
 * Binds GHOrderListFragment's refresh layout, list, root view and search field from its inflated
 * view. unbind nulls them again and throws if repeated.
 */
package com.bridavo.doctor.ui.guahao.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class GHOrderListFragment_ViewBinding implements Unbinder {
    public GHOrderListFragment target;

    public GHOrderListFragment_ViewBinding(GHOrderListFragment target, View source) {
        this.target = target;

        // refresh_layout must be a SmartRefreshLayout; a different refresh widget under this id
        // throws here.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // ll_root_view is fetched without a type check, so any view class with this id is
        // accepted; the other lookups cast and fail on a mismatch.
        target.ll_root_view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'll_root_view'");
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        GHOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.rv_list = null;
        target.ll_root_view = null;
        target.et_search = null;
    }
}
