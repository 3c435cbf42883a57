/*
 * Binds the popup_view_bottom_feedback layout, a LinearLayout root holding a FrameLayout
 * flFragmentContainer and an ImageView ivCancel, to typed fields. The inflate overloads inflate
 * the layout and hand the root to bind, which may also be called on a root built elsewhere. bind
 * looks up fl_fragment_container before iv_cancel and throws a NullPointerException naming the
 * first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupViewBottomFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flFragmentContainer;

    public final ImageView ivCancel;

    private PopupViewBottomFeedbackBinding(LinearLayout rootView, FrameLayout flFragmentContainer,
            ImageView ivCancel) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.ivCancel = ivCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupViewBottomFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fl_fragment_container;
            // The view with this id must be a FrameLayout, or the cast throws ClassCastException.
            FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new PopupViewBottomFeedbackBinding((LinearLayout) rootView, flFragmentContainer,
                    ivCancel);
        }
        // Only reached by a break; the message carries the resource name of the id whose lookup
        // returned null.
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupViewBottomFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewBottomFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so bind receives the layout root, then added to parent
        // only if requested. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.popup_view_bottom_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
