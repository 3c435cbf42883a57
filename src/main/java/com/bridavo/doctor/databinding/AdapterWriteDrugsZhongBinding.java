/*
 * Binds layout adapter_write_drugs_zhong, whose only required child is the TextView tv_name under
 * a LinearLayout root. inflate builds the tree and defers to bind, so a binding exists only when
 * tv_name was found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterWriteDrugsZhongBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private AdapterWriteDrugsZhongBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvName = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterWriteDrugsZhongBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterWriteDrugsZhongBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is honoured by addView rather than by the inflater, so the value returned
        // is always the new root. It requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_write_drugs_zhong, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdapterWriteDrugsZhongBinding bind(@NonNull View view) {
        // With a single required id, no missingId tracking is needed, and the error message names
        // tv_name directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (textView != null) {
            return new AdapterWriteDrugsZhongBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }
}
