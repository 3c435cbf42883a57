/*
 * Looks up three required views of MyFollowFragments by id and nulls them again on unbind. The
 * stored fragment reference guards unbind, so it can run only once.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class MyFollowFragments_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, which is how a repeated unbind is detected.
     */
    public MyFollowFragments fragment;

    public MyFollowFragments_ViewBinding(MyFollowFragments myFollowFragments, View view) {
        this.fragment = myFollowFragments;
        myFollowFragments.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        myFollowFragments.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        // Fetched untyped, since the target field is a plain View.
        myFollowFragments.tv_root_view = Utils.findRequiredView(view, R.id.tv_root_view, "field 'tv_root_view'");
    }

    @Override
    public void unbind() {
        MyFollowFragments myFollowFragments = this.fragment;
        if (myFollowFragments == null) {
            // Thrown on any unbind after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        myFollowFragments.rv_list = null;
        myFollowFragments.refresh_layout = null;
        myFollowFragments.tv_root_view = null;
    }
}
