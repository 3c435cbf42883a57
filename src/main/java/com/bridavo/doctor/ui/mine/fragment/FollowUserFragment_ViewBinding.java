/*
 * Binds four required views of FollowUserFragment by id and nulls them on unbind. The fragment
 * reference doubles as the bound flag, so a second unbind throws.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class FollowUserFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value means the bindings are already gone.
     */
    public FollowUserFragment fragment;

    public FollowUserFragment_ViewBinding(FollowUserFragment followUserFragment, View view) {
        this.fragment = followUserFragment;
        followUserFragment.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        followUserFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        // Found with findRequiredView, which does not cast, because the field is a plain View.
        followUserFragment.tv_root_view = Utils.findRequiredView(view, R.id.tv_root_view, "field 'tv_root_view'");
        followUserFragment.tv_empty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FollowUserFragment followUserFragment = this.fragment;
        if (followUserFragment == null) {
            // Reached only when unbind is called after the bindings have already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        followUserFragment.rv_list = null;
        followUserFragment.refresh_layout = null;
        followUserFragment.tv_root_view = null;
        followUserFragment.tv_empty = null;
    }
}
