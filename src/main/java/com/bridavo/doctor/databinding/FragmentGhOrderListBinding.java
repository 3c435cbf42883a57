/*
 * Wraps the fragment_gh_order_list layout, exposing a search EditText, the included list and a
 * search LinearLayout as typed fields. An inflate overload inflates the layout and passes the root
 * to bind, which callers may also use on a tree they already have. A missing view ends bind with a
 * NullPointerException naming its ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_gh_order_list. Each public field is set once through the constructor.
 */
public final class FragmentGhOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final LinearLayout llSearch;

    private FragmentGhOrderListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList, @NonNull LinearLayout llSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGhOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGhOrderListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gh_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGhOrderListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order et_search, include_list, ll_search, and each null breaks out
        // with id left at that lookup's ID.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // Built before ll_search is checked, so a missing ll_search throws after this nested
            // binding already exists.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentGhOrderListBinding((LinearLayout) rootView, etSearch, binding_include_list, llSearch);
        }
        // getResourceName converts the numeric ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

