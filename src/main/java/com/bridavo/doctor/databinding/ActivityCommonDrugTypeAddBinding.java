/*
 * Binds a small form layout with a LinearLayout root to its EditText for a type name and its
 * TitleBarView. inflate builds the views and passes the root to bind. bind looks up et_type_name,
 * then title_bar_view, and either returns a binding with both views or throws naming the first
 * missing id.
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

public final class ActivityCommonDrugTypeAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Input field found under id et_type_name; bind requires it to be an EditText.
     */
    public final EditText etTypeName;

    public final TitleBarView titleBarView;

    private ActivityCommonDrugTypeAddBinding(LinearLayout rootView, EditText etTypeName, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.etTypeName = etTypeName;
        this.titleBarView = titleBarView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommonDrugTypeAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonDrugTypeAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root instead of the parent. Attaching happens
        // below only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_drug_type_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonDrugTypeAddBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked before the title bar, so a layout missing both views reports et_type_name.
            id = R.id.et_type_name;
            EditText etTypeName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etTypeName == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Reached only when both lookups returned views.
            return new ActivityCommonDrugTypeAddBinding((LinearLayout) rootView, etTypeName, titleBarView);
        }
        // If et_type_name exists but title_bar_view does not, id is R.id.title_bar_view and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
