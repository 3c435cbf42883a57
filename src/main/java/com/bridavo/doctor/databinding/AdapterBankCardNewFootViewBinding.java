/*
 * Binding for adapter_bank_card_new_foot_view, a LinearLayout root with no id-referenced children,
 * so it stores and returns only that root. Both inflate overloads end in bind, which checks the
 * view for null before casting it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterBankCardNewFootViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AdapterBankCardNewFootViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No children are resolved. Null input gives a NullPointerException labelled rootView, and any
     * root type other than LinearLayout fails the cast.
     */
    public static AdapterBankCardNewFootViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new AdapterBankCardNewFootViewBinding((LinearLayout) view);
    }

    public static AdapterBankCardNewFootViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so that bind gets the root view itself; parent is needed only when
     * attachToParent is true and must then be non-null.
     */
    public static AdapterBankCardNewFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bank_card_new_foot_view, parent, false);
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
