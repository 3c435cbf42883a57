/*
 * Binds a layout with a type-selection ConstraintLayout, a search EditText, an included list
 * wrapped in GlobalRefreshListBinding and two TextViews, all under a LinearLayout root. bind
 * checks cl_select_type, et_search and include_list, binds the include, then checks tv_manger_type
 * and tv_select_type. The first missing id ends the search with a NullPointerException naming it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_common_drugs. Each public field is set once through the constructor.
 */
public final class FragmentCommonDrugsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout child, distinct from the root, which is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clSelectType;

    @NonNull
    public final EditText etSearch;

    /**
     * Exposed as the included layout's binding; reach its views through that object's fields.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    @NonNull
    public final TextView tvMangerType;

    @NonNull
    public final TextView tvSelectType;

    private FragmentCommonDrugsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSelectType, @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList, @NonNull TextView tvMangerType, @NonNull TextView tvSelectType) {
        this.rootView = rootView;
        this.clSelectType = clSelectType;
        this.etSearch = etSearch;
        this.includeList = includeList;
        this.tvMangerType = tvMangerType;
        this.tvSelectType = tvSelectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes LayoutParams unless attachToParent is true. In that case addView attaches
     * the root, and a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentCommonDrugsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_drugs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonDrugsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_select_type;
            ConstraintLayout clSelectType = ViewBindings.findChildViewById(rootView, id);
            if (clSelectType == null) {
                break missingId;
            }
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
            // The include is bound before the last two lookups, so any exception it raises comes
            // before tv_manger_type is checked.
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            id = R.id.tv_manger_type;
            TextView tvMangerType = ViewBindings.findChildViewById(rootView, id);
            if (tvMangerType == null) {
                break missingId;
            }
            id = R.id.tv_select_type;
            TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectType == null) {
                break missingId;
            }
            // The cast to LinearLayout is the last step that can fail, with ClassCastException.
            return new FragmentCommonDrugsBinding((LinearLayout) rootView, clSelectType, etSearch, binding_include_list, tvMangerType, tvSelectType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

