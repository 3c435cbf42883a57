/*
 * Binds the fragment_my_recipe_list layout: a search field, a nested binding for an included
 * refresh list, a text view, and the LinearLayout root exposed again as llRootView. Both inflate
 * overloads end in bind, which checks each id in turn and throws with the resource name of the
 * first one missing.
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

public final class FragmentMyRecipeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Built by GlobalRefreshListBinding.bind from the root that the include tag's id points to.
     */
    @NonNull
    public final GlobalRefreshListBinding includeRefreshList;

    /**
     * Alias of the root view, so changes through either field affect the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvJiXing;

    private FragmentMyRecipeListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull GlobalRefreshListBinding includeRefreshList, @NonNull LinearLayout llRootView,
            @NonNull TextView tvJiXing) {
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
    public static FragmentMyRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a null parent with attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentMyRecipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyRecipeListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // et_search is checked first, then include_refresh_list, then tv_ji_xing; with several
        // missing, the message names only the earliest.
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
            // The nested binding is created before tv_ji_xing is looked up, so an error inside it
            // is reported first.
            GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

            // No lookup is made here; a root that is not a LinearLayout fails with
            // ClassCastException at this cast.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.tv_ji_xing;
            TextView tvJiXing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            // rootView fills both the root and llRootView, which is why those two fields are the
            // same view.
            return new FragmentMyRecipeListBinding((LinearLayout) rootView, etSearch,
                    binding_includeRefreshList, llRootView, tvJiXing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
