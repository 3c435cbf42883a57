/*
 * Binds the fragment_platform_recipe_list layout: a search field, a nested binding for an included
 * refresh list, an image view, a text view, and the LinearLayout root exposed again as llRootView.
 * inflate creates the layout and passes it to bind. bind looks up each id in a fixed order and
 * throws with the first missing id's resource name, or returns a binding holding all five.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlatformRecipeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Nested binding whose root is the view found under include_refresh_list.
     */
    @NonNull
    public final GlobalRefreshListBinding includeRefreshList;

    @NonNull
    public final ImageView ivAllRecipe;

    /**
     * Same view object as getRoot(), set from a cast of the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvJiXing;

    private FragmentPlatformRecipeListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeRefreshList,
            @NonNull ImageView ivAllRecipe, @NonNull LinearLayout llRootView,
            @NonNull TextView tvJiXing) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeRefreshList = includeRefreshList;
        this.ivAllRecipe = ivAllRecipe;
        this.llRootView = llRootView;
        this.tvJiXing = tvJiXing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentPlatformRecipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_platform_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformRecipeListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // Lookup order is et_search, include_refresh_list, iv_all_recipe, then tv_ji_xing; for
        // example, with iv_all_recipe and tv_ji_xing both missing, only iv_all_recipe is named.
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
            // The included root is bound before iv_all_recipe and tv_ji_xing are looked up, so an
            // exception from this nested call comes before any later missing-id error.
            GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

            id = R.id.iv_all_recipe;
            ImageView ivAllRecipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAllRecipe == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after iv_all_recipe has been
            // found but before tv_ji_xing is checked.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.tv_ji_xing;
            TextView tvJiXing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llRootView.
            return new FragmentPlatformRecipeListBinding((LinearLayout) rootView, etSearch,
                    binding_includeRefreshList, ivAllRecipe, llRootView, tvJiXing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
