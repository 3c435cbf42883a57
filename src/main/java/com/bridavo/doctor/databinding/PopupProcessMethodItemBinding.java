/*
 * Gives typed access to four TextViews of the popup_process_method_item layout under a
 * LinearLayout root. inflate creates the tree and hands its root to bind, which looks up the name,
 * specification, unit and unitPrice views in that order and stops at the first one missing with a
 * NullPointerException naming its ID. The holder is built only when all four are found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupProcessMethodItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvProcessMethodName;

    public final TextView tvProcessMethodSpecification;

    public final TextView tvProcessMethodUnit;

    public final TextView tvProcessMethodUnitPrice;

    /**
     * All four view parameters are TextViews, so bind's argument order must follow this list; a
     * swap still compiles but fills the wrong fields.
     */
    private PopupProcessMethodItemBinding(
            LinearLayout rootView,
            TextView tvProcessMethodName,
            TextView tvProcessMethodSpecification,
            TextView tvProcessMethodUnit,
            TextView tvProcessMethodUnitPrice) {
        this.rootView = rootView;
        this.tvProcessMethodName = tvProcessMethodName;
        this.tvProcessMethodSpecification = tvProcessMethodSpecification;
        this.tvProcessMethodUnit = tvProcessMethodUnit;
        this.tvProcessMethodUnitPrice = tvProcessMethodUnitPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupProcessMethodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for its layout params without attaching, so the returned root is the
     * item view itself; addView then needs a non-null parent.
     */
    public static PopupProcessMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_process_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupProcessMethodItemBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // id is updated before each lookup, so after a break it holds the ID that failed; e.g. if
        // only tv_process_method_unitPrice is absent, three lookups succeed and the message ends
        // in id/tv_process_method_unitPrice.
        missingId:
        {
            id = R.id.tv_process_method_name;
            TextView tvProcessMethodName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethodName == null) {
                break missingId;
            }

            id = R.id.tv_process_method_specification;
            TextView tvProcessMethodSpecification = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethodSpecification == null) {
                break missingId;
            }

            id = R.id.tv_process_method_unit;
            TextView tvProcessMethodUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethodUnit == null) {
                break missingId;
            }

            id = R.id.tv_process_method_unitPrice;
            TextView tvProcessMethodUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethodUnitPrice == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; another root class throws
            // ClassCastException.
            return new PopupProcessMethodItemBinding((LinearLayout) rootView, tvProcessMethodName,
                    tvProcessMethodSpecification, tvProcessMethodUnit, tvProcessMethodUnitPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
