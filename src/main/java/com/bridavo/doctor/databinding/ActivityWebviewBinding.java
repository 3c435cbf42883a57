/*
 * Binds the activity_webview layout, a LinearLayout root with a container and a TitleBarView. bind
 * requires fl_h5_view and then title_bar_view. It returns a binding holding both plus the root, or
 * throws with the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flH5View;
    public final TitleBarView titleBarView;

    private ActivityWebviewBinding(LinearLayout rootView, FrameLayout flH5View, TitleBarView titleBarView) {
        this.rootView = rootView;
        this.flH5View = flH5View;
        this.titleBarView = titleBarView;
    }

    public static ActivityWebviewBinding bind(View view) {
        // fl_h5_view shares its ID name with the full-screen layout. Each binding resolves it
        // within its own view tree, so the two lookups do not collide.
        int id = R.id.fl_h5_view;
        FrameLayout flH5View = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flH5View != null) {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, id);
            if (titleBarView != null) {
                return new ActivityWebviewBinding((LinearLayout) view, flH5View, titleBarView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. If attachToParent is true, parent must be non-null for the
        // addView call.
        View view = inflater.inflate(R.layout.activity_webview, parent, false);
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
