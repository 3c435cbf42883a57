/*
 * Binds the fragment_my_history_recipe_list layout: a search field, a nested binding for an
 * included refresh list, and a text view, all found under a LinearLayout root that is also exposed
 * as llRootView. inflate creates the layout and passes its root to bind, which throws with the
 * name of the first id it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyHistoryRecipeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Nested binding built from the included layout's root, which bind finds under the
     * include_refresh_list id.
     */
    @NonNull
    public final GlobalRefreshListBinding includeRefreshList;

    /**
     * Same object as the root returned by getRoot, not a separate child looked up by id.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvJiXing;

    private FragmentMyHistoryRecipeListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeRefreshList,
            @NonNull LinearLayout llRootView, @NonNull TextView tvJiXing) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeRefreshList = includeRefreshList;
        this.llRootView = llRootView;
        this.tvJiXing = tvJiXing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyHistoryRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, since the method calls addView on
     * it.
     */
    @NonNull
    public static FragmentMyHistoryRecipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_history_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyHistoryRecipeListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups go in the order et_search, include_refresh_list, tv_ji_xing; if et_search and
        // tv_ji_xing are both absent, only et_search is named.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.include_refresh_list;
            View includeRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (includeRefreshList == null) {
                break missingId;
            }
            // The included root is bound as its own binding before the remaining lookup, so a
            // failure inside that call surfaces before tv_ji_xing is checked.
            GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

            // Cast without a lookup: a root that is not a LinearLayout throws ClassCastException
            // here, after the first two ids pass but before tv_ji_xing is checked.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.tv_ji_xing;
            TextView tvJiXing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llRootView, so getRoot() and llRootView
            // return the same view.
            return new FragmentMyHistoryRecipeListBinding((LinearLayout) rootView, etSearch,
                    binding_includeRefreshList, llRootView, tvJiXing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
