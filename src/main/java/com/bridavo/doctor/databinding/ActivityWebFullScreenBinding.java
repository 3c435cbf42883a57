/*
 * Binds the activity_web_full_screen layout, a FrameLayout root holding a container and a back
 * image. bind looks up fl_h5_view and then iv_back, returning the binding only if both exist.
 * Otherwise it throws with the missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebFullScreenBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * A FrameLayout found by ID, distinct from the root FrameLayout held in rootView.
     */
    public final FrameLayout flH5View;
    public final ImageView ivBack;

    private ActivityWebFullScreenBinding(FrameLayout rootView, FrameLayout flH5View, ImageView ivBack) {
        this.rootView = rootView;
        this.flH5View = flH5View;
        this.ivBack = ivBack;
    }

    public static ActivityWebFullScreenBinding bind(View view) {
        // fl_h5_view is checked first. If both views are missing, the error names only fl_h5_view.
        int id = R.id.fl_h5_view;
        FrameLayout flH5View = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flH5View != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                return new ActivityWebFullScreenBinding((FrameLayout) view, flH5View, ivBack);
            }
        }
        // id names the lookup that failed, either fl_h5_view or iv_back.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWebFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_web_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
