/*
 * Binds the activity_wait_pay_recipe_list layout: a search field, its container, a title bar and
 * an included list section. The included section is bound by handing its root to
 * GlobalRefreshListBinding.bind, so its own children are reached through includeList. The four
 * lookups run in a fixed order, and the first one missing is reported by name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWaitPayRecipeListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;
    public final FrameLayout flSearch;
    /**
     * A nested binding rather than a plain view. It wraps the included layout found under
     * include_list.
     */
    public final GlobalRefreshListBinding includeList;
    public final TitleBarView titleBarView;

    private ActivityWaitPayRecipeListBinding(LinearLayout rootView, EditText etSearch, FrameLayout flSearch,
                                             GlobalRefreshListBinding includeList, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.includeList = includeList;
        this.titleBarView = titleBarView;
    }

    public static ActivityWaitPayRecipeListBinding bind(View view) {
        int id = R.id.et_search;
        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, id);
        if (etSearch != null) {
            id = R.id.fl_search;
            FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flSearch != null) {
                id = R.id.include_list;
                // Fetched as a plain View, because its children are resolved by another binding
                // class rather than by a cast here.
                View includeListView = ViewBindings.findChildViewById(view, id);
                if (includeListView != null) {
                    // The nested binding is built before title_bar_view is checked. Whatever
                    // GlobalRefreshListBinding.bind does therefore happens even when bind later
                    // throws for the missing title bar.
                    GlobalRefreshListBinding includeList = GlobalRefreshListBinding.bind(includeListView);
                    id = R.id.title_bar_view;
                    TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
                    if (titleBarView != null) {
                        return new ActivityWaitPayRecipeListBinding((LinearLayout) view, etSearch, flSearch,
                            includeList, titleBarView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWaitPayRecipeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWaitPayRecipeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached and added only on request, which keeps parent's layout params
        // without letting the inflater attach the view.
        View view = inflater.inflate(R.layout.activity_wait_pay_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
