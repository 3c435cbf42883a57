/*
 * Binds ArticleListFragment's RecyclerView and ll_more_info layout from the fragment's view and
 * fails during construction if either id is missing or mistyped. unbind releases them and may run
 * only once.
 */
package com.bridavo.doctor.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
    public ArticleListFragment target;

    public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ll_more_info = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'll_more_info'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArticleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment must not touch rv_list or ll_more_info until a new binding is
        // made.
        target.rv_list = null;
        target.ll_more_info = null;
    }
}
