/*
 * Looks up three required views of FastRecipeListFragment by id and assigns them to the fragment's
 * fields, then clears them on unbind. unbind can run only once, because it clears the fragment
 * reference it checks on entry.
 */
package com.bridavo.doctor.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class FastRecipeListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public FastRecipeListFragment fragment;

    public FastRecipeListFragment_ViewBinding(FastRecipeListFragment fastRecipeListFragment, View view) {
        this.fragment = fastRecipeListFragment;
        // Throws if the id is missing or the view is the wrong type, and the quoted text names the
        // field in that error.
        fastRecipeListFragment.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
        fastRecipeListFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fastRecipeListFragment.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FastRecipeListFragment fastRecipeListFragment = this.fragment;
        if (fastRecipeListFragment == null) {
            // A second unbind ends here because the first one cleared the fragment reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fastRecipeListFragment.et_search = null;
        fastRecipeListFragment.refreshLayout = null;
        fastRecipeListFragment.rv_list = null;
    }
}
