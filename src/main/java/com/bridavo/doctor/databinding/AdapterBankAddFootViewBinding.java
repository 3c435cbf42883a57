/*
 * Wraps the adapter_bank_add_foot_view layout, a LinearLayout with no children referenced by id,
 * so the binding holds only the root. inflate creates the view, and bind just checks and casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdapterBankAddFootViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AdapterBankAddFootViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No child lookups happen. A null view fails with a NullPointerException naming rootView, and
     * a root that is not a LinearLayout fails the cast.
     */
    public static AdapterBankAddFootViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new AdapterBankAddFootViewBinding((LinearLayout) view);
    }

    public static AdapterBankAddFootViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching needs a non-null parent; inflation itself stays detached, so the returned root is
     * the layout's own view.
     */
    public static AdapterBankAddFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_bank_add_foot_view, parent, false);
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
