/*
 * Gives typed access to the popup_prescription_type_choice layout: a RecyclerView and a title
 * TextView under a LinearLayout root. inflate builds the tree and calls bind, which finds
 * rv_add_type then tv_title and only then builds the holder; a missing view ends in a
 * NullPointerException naming its ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPrescriptionTypeChoiceBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvAddType;

    public final TextView tvTitle;

    private PopupPrescriptionTypeChoiceBinding(
            LinearLayout rootView, RecyclerView rvAddType, TextView tvTitle) {
        this.rootView = rootView;
        this.rvAddType = rvAddType;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupPrescriptionTypeChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params but not attached, so bind receives the
     * layout root; attaching afterwards needs a non-null parent.
     */
    public static PopupPrescriptionTypeChoiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_prescription_type_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPrescriptionTypeChoiceBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId:
        {
            // A null lookup means no view with this ID exists under rootView; a found view of
            // another class would fail the cast with ClassCastException.
            id = R.id.rv_add_type;
            RecyclerView rvAddType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAddType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so neither field is null.
            return new PopupPrescriptionTypeChoiceBinding((LinearLayout) rootView, rvAddType,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
