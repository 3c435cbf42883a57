/*
 * Provides a binding for the adapter_bank_card_foot_view layout, whose root is a LinearLayout. No
 * child view is referenced, so bind only validates and casts the root, and getRoot returns it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterBankCardFootViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AdapterBankCardFootViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Performs no id lookups. It throws a NullPointerException with the text rootView when view is
     * null, and a ClassCastException if the root is not a LinearLayout.
     */
    public static AdapterBankCardFootViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new AdapterBankCardFootViewBinding((LinearLayout) view);
    }

    public static AdapterBankCardFootViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null; inflation stays detached so the layout
     * root itself reaches bind.
     */
    public static AdapterBankCardFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bank_card_foot_view, parent, false);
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
