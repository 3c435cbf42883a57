/*
 * Gives typed access to the image view and hint text of the layout_empty layout. Callers inflate
 * it, or bind an existing root, and get back an instance whose two children were both found
 * non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of layout_empty. Each public field is set once through the constructor.
 */
public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNothing;

    @NonNull
    public final TextView tvNothingHint;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNothing, @NonNull TextView tvNothingHint) {
        this.rootView = rootView;
        this.ivNothing = ivNothing;
        this.tvNothingHint = tvNothingHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into layout params; use the
     * three-argument form when a container is known.
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself, which bind needs; attaching happens on the
        // next line only when asked.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_nothing then tv_nothing_hint; the first null leaves id on
        // that view and jumps to the throw.
        missingId: {
            id = R.id.iv_nothing;
            ImageView ivNothing = ViewBindings.findChildViewById(rootView, id);
            if (ivNothing == null) {
                break missingId;
            }
            id = R.id.tv_nothing_hint;
            TextView tvNothingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingHint == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout.
            return new LayoutEmptyBinding((LinearLayout) rootView, ivNothing, tvNothingHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
