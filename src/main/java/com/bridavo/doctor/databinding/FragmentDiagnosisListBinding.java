/*
 * Wraps the fragment_diagnosis_list layout, giving typed access to a search EditText, its
 * FrameLayout and the included list. Callers obtain it through an inflate overload, which inflates
 * and then binds, or through bind on an existing tree. Bind checks the views in a fixed order and
 * throws a NullPointerException naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_diagnosis_list. Each public field is set once through the constructor.
 */
public final class FragmentDiagnosisListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentDiagnosisListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull FrameLayout flSearch, @NonNull GlobalRefreshListBinding includeList) {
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
    public static FragmentDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is inflated without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // pass a parent.
        View root = inflater.inflate(R.layout.fragment_diagnosis_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagnosisListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order et_search, fl_search, include_list; if both et_search and
        // include_list are absent, the message names et_search, because the first null breaks out.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The nested binding is built only after every lookup has succeeded.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            return new FragmentDiagnosisListBinding((LinearLayout) rootView, etSearch, flSearch, binding_include_list);
        }
        // Reached only through a break, so id holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

