/*
 * Binds the fragment_morder_list layout. inflate creates it, and bind finds a search field, its
 * frame and an included list under a LinearLayout root, throwing with the name of the first
 * missing id. The included layout is exposed as its own nested binding rather than as a plain
 * view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMorderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * Nested binding for the included list; its views are reached through this object, not through
     * fields of this class.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentMorderListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameLayout flSearch, @NonNull GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.includeList = includeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static FragmentMorderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_morder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMorderListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // Checked in the order et_search, fl_search, include_list; if several are missing, only
        // the first in that order is named.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.include_list;
            // The id set on the include tag identifies the included layout's root, which is passed
            // as the root to GlobalRefreshListBinding.bind; anything that call throws propagates
            // out of this method.
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

            // The root is cast to LinearLayout only here, after all lookups, so a root of another
            // type fails with ClassCastException even when every id was found.
            return new FragmentMorderListBinding((LinearLayout) rootView, etSearch, flSearch,
                    binding_includeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
