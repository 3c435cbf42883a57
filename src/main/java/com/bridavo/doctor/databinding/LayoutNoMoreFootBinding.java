/*
 * Wraps the layout_no_more_foot layout, which exposes only its LinearLayout root and no child
 * views. inflate builds it, and bind just checks and casts the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

/**
 * Holds the views of layout_no_more_foot. Each public field is set once through the constructor.
 */
public final class LayoutNoMoreFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutNoMoreFootBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoMoreFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoMoreFootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false returns the root itself; the addView below attaches it only when asked and
        // needs a non-null parent then.
        View root = inflater.inflate(R.layout.layout_no_more_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoMoreFootBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missingId block, so a null root is rejected here
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutNoMoreFootBinding((LinearLayout) rootView);
    }
}

