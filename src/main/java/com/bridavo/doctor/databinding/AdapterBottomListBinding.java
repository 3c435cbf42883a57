/*
 * Binds the adapter_bottom_list layout, a LinearLayout holding one text view with id tv_name.
 * inflate creates the view tree unattached, and bind resolves tv_name, throwing if the layout
 * lacks it.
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

public final class AdapterBottomListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private AdapterBottomListBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    /**
     * With a single required child there is no running id variable, so the missing-view message
     * always names tv_name.
     */
    public static AdapterBottomListBinding bind(View view) {
        // The search covers views below the given one; the root is cast to LinearLayout only after
        // tv_name is found.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            return new AdapterBottomListBinding((LinearLayout) view, tvName);
        }
        String resourceName = view.getResources().getResourceName(R.id.tv_name);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdapterBottomListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the root is inflated detached so bind
     * gets the layout's own top view.
     */
    public static AdapterBottomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
