/*
 * Binds popup_view_check_example, holding its LinearLayout root and two ImageViews, iv_close and
 * iv_example. Both inflate forms hand the new root to bind, which looks up iv_close then
 * iv_example and constructs the binding only if both exist.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_check_example. Each public field is set once through the constructor.
 */
public final class PopupViewCheckExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExample;

    private PopupViewCheckExampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivExample) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivExample = ivExample;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewCheckExampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewCheckExampleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so this returns the layout root. With
        // attachToParent true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.popup_view_check_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewCheckExampleBinding bind(@NonNull View rootView) {
        int id;
        // A null from either lookup breaks out to the error path with id naming the view not
        // found. iv_close is tested first and is the one reported if both are missing.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_example;
            ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
            if (ivExample == null) {
                break missingId;
            }
            return new PopupViewCheckExampleBinding((LinearLayout) rootView, ivClose, ivExample);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

