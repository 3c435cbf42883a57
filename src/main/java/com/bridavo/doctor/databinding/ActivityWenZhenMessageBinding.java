/*
 * Binds the activity_wen_zhen_message layout, which exposes no child views, so the binding only
 * wraps and returns its LinearLayout root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityWenZhenMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityWenZhenMessageBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityWenZhenMessageBinding bind(View view) {
        // This is the only check: a null view throws NullPointerException with the message
        // "rootView" before the cast.
        Objects.requireNonNull(view, "rootView");

        // A non-LinearLayout root throws ClassCastException here.
        return new ActivityWenZhenMessageBinding((LinearLayout) view);
    }

    public static ActivityWenZhenMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWenZhenMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_wen_zhen_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
