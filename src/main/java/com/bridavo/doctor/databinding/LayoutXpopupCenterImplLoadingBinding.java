/*
 * Gives callers direct access to the tv_title TextView of layout_xpopup_center_impl_loading. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the child and
 * returns a holder whose getRoot hands back the top LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of layout_xpopup_center_impl_loading. Each public field is set once through the constructor.
 */
public final class LayoutXpopupCenterImplLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private LayoutXpopupCenterImplLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes get no LayoutParams, and the
        // returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies LayoutParams. Attaching
        // happens in the addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.layout_xpopup_center_impl_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupCenterImplLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new LayoutXpopupCenterImplLoadingBinding((LinearLayout) rootView, tvTitle);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
