/*
 * Binds the activity_common_webview layout, giving typed access to a FrameLayout, an ImageView and
 * a TextView held under a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves the three children in order and either constructs the binding or
 * throws NullPointerException naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of activity_common_webview. Each public field is set once through the constructor.
 */
public final class ActivityCommonWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flH5View;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flH5View, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flH5View = flH5View;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root keeps no parent layout params and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root. When
        // attachToParent is true, the root is added to parent afterwards, and a null parent in
        // that case throws at addView.
        View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for error reporting: fl_h5_view is checked before iv_close and tv_title,
        // so if fl_h5_view is absent, the other two are never looked up.
        missingId: {
            id = R.id.fl_h5_view;
            FrameLayout flH5View = ViewBindings.findChildViewById(rootView, id);
            if (flH5View == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Every child was found by this point. Casting rootView requires the layout root to be
            // a LinearLayout, and a different root throws ClassCastException.
            return new ActivityCommonWebviewBinding((LinearLayout) rootView, flH5View, ivClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

