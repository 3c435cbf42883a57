/*
 * Binds a list-management layout with a LinearLayout root to a search EditText, an included list
 * layout and a TitleBarView. inflate builds the tree and passes it to bind. bind finds each id in
 * order and wraps the included view in its own GlobalRefreshListBinding. If any lookup fails, it
 * throws naming the first missing id; otherwise it returns a binding holding all three.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonDrugTypeManagerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    /**
     * Binding for the included list layout, so its children are reached through this object and
     * not through this class.
     */
    public final GlobalRefreshListBinding includeRefreshList;

    public final TitleBarView titleBarView;

    private ActivityCommonDrugTypeManagerBinding(LinearLayout rootView, EditText etSearch,
            GlobalRefreshListBinding includeRefreshList, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includeRefreshList = includeRefreshList;
        this.titleBarView = titleBarView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommonDrugTypeManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonDrugTypeManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false so it returns the layout root. When attachToParent is true, the
        // root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_drug_type_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonDrugTypeManagerBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.include_refresh_list;
            // Fetched as a plain View because only the include's root is needed here; its children
            // are bound by the nested binding next.
            View includeRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (includeRefreshList == null) {
                break missingId;
            }
            // Runs only after the include view is found, and before the title bar lookup.
            GlobalRefreshListBinding binding_include_refresh_list = GlobalRefreshListBinding.bind(includeRefreshList);
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            return new ActivityCommonDrugTypeManagerBinding((LinearLayout) rootView, etSearch,
                    binding_include_refresh_list, titleBarView);
        }
        // If et_search and the include are found but title_bar_view is not, id holds
        // R.id.title_bar_view and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
