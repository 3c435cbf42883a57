/*
 * Binds the fragment_my_history_recipe_with_patient layout, which has the same view ids and field
 * types as the history recipe list binding. It exposes a search field, a nested binding for the
 * included refresh list, a text view, and the LinearLayout root under a second name. inflate
 * builds the layout and hands its root to bind, which throws naming the first missing id.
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

public final class FragmentMyHistoryRecipeWithPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Nested binding for the include; the include tag's id picks out the included layout's root,
     * and bind uses that root to build this object.
     */
    @NonNull
    public final GlobalRefreshListBinding includeRefreshList;

    /**
     * Refers to the root itself, so it and getRoot() are one object.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvJiXing;

    private FragmentMyHistoryRecipeWithPatientBinding(@NonNull LinearLayout rootView,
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
    public static FragmentMyHistoryRecipeWithPatientBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent can be null only when attachToParent is false; otherwise the addView call fails with
     * NullPointerException.
     */
    @NonNull
    public static FragmentMyHistoryRecipeWithPatientBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_history_recipe_with_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyHistoryRecipeWithPatientBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // Order matters for the error: et_search, then include_refresh_list, then tv_ji_xing, and
        // the first one missing is the one reported.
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
            // Any exception from the nested bind escapes directly, bypassing the missing-id
            // message built below.
            GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

            // A root of another type throws ClassCastException at this cast, before tv_ji_xing is
            // looked up.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.tv_ji_xing;
            TextView tvJiXing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            // The same root object fills both the root slot and llRootView.
            return new FragmentMyHistoryRecipeWithPatientBinding((LinearLayout) rootView, etSearch,
                    binding_includeRefreshList, llRootView, tvJiXing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
