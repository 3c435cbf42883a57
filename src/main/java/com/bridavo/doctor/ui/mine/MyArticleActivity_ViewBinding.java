/*
 * Looks up the SmartRefreshLayout and RecyclerView by id in source and assigns them to
 * MyArticleActivity's @BindView fields, throwing if either is missing or has the wrong type.
 * unbind nulls both fields and throws IllegalStateException if it is called again.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class MyArticleActivity_ViewBinding implements Unbinder {
    public MyArticleActivity target;

    public MyArticleActivity_ViewBinding(MyArticleActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as used up, while the local copy still reaches
        // the activity's fields.
        MyArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
    }
}
