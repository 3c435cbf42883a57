/*
 * Binds an edit-form layout with a LinearLayout root to four named views: an EditText, an
 * ImageView, a TitleBarView and a TextView. Either inflate overload creates the tree and calls
 * bind. bind searches the ids in a fixed order and returns a binding only when all four are found;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonDrugTypeEditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etTypeName;

    /**
     * Must be an ImageView or subclass in the layout, since bind casts the found view to that
     * type.
     */
    public final ImageView ivClearEditText;

    public final TitleBarView titleBarView;

    public final TextView tvSave;

    private ActivityCommonDrugTypeEditBinding(LinearLayout rootView, EditText etTypeName, ImageView ivClearEditText,
            TitleBarView titleBarView, TextView tvSave) {
        this.rootView = rootView;
        this.etTypeName = etTypeName;
        this.ivClearEditText = ivClearEditText;
        this.titleBarView = titleBarView;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommonDrugTypeEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommonDrugTypeEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root. A true attachToParent
        // then adds it manually, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_drug_type_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonDrugTypeEditBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order is et_type_name, iv_clear_edit_text, title_bar_view, tv_save. Only the
            // first failure in that order is reported.
            id = R.id.et_type_name;
            EditText etTypeName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etTypeName == null) {
                break missingId;
            }
            id = R.id.iv_clear_edit_text;
            ImageView ivClearEditText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearEditText == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // Reached only after all four lookups succeeded; the root is cast to LinearLayout
            // here.
            return new ActivityCommonDrugTypeEditBinding((LinearLayout) rootView, etTypeName, ivClearEditText,
                    titleBarView, tvSave);
        }
        // With et_type_name and iv_clear_edit_text present but title_bar_view absent, id holds
        // R.id.title_bar_view. tv_save is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
