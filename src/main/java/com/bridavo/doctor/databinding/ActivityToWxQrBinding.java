/*
 * Binds the activity_to_wx_qr layout and exposes only its root LinearLayout, since no child views
 * are looked up.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class ActivityToWxQrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityToWxQrBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToWxQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToWxQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_to_wx_qr, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToWxQrBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only failure bind reports itself is a null root, and the
        // message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ActivityToWxQrBinding((LinearLayout) rootView);
    }
}
