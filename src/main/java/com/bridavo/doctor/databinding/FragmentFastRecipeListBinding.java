/*
 * Binds a layout whose root LinearLayout holds a single search EditText, giving callers that field
 * and the root without lookups. The inflate overloads build the tree and pass it to bind, which
 * needs only et_search to be present.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class FragmentFastRecipeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;

    private FragmentFastRecipeListBinding(LinearLayout linearLayout, EditText editText) {
        this.rootView = linearLayout;
        this.etSearch = editText;
    }

    /**
     * With just one required child there is no missingId tracking: the message names et_search
     * directly, and the root must be a LinearLayout for the cast to succeed.
     */
    public static FragmentFastRecipeListBinding bind(View view) {
        EditText editText = (EditText) view.findViewById(R.id.et_search);
        if (editText != null) {
            return new FragmentFastRecipeListBinding((LinearLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_search)));
    }

    public static FragmentFastRecipeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFastRecipeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_recipe_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
