/*
 * Keeps only the root of msg_layout_ai_ask_order and exposes no child views. inflate builds the
 * tree and passes it to bind, which checks the root for null and casts it to LinearLayout.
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
 * Holds the views of msg_layout_ai_ask_order. Each public field is set once through the constructor.
 */
public final class MsgLayoutAiAskOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MsgLayoutAiAskOrderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutAiAskOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutAiAskOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies LayoutParams here. Attaching is left to
        // addView, so it happens after inflation.
        View root = inflater.inflate(R.layout.msg_layout_ai_ask_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutAiAskOrderBinding bind(@NonNull View rootView) {
        // No child is searched for. A root that is not a LinearLayout fails with
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MsgLayoutAiAskOrderBinding((LinearLayout) rootView);
    }
}

