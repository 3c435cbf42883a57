/*
 * Binds the popup_view_assistant_notice_bind layout, a LinearLayout root with a close
 * AppCompatImageView and a TextView tvHandlerAssistant, to typed fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds iv_close and then tv_handler_assistant
 * under the root; if either is absent it throws a NullPointerException with that id's resource
 * name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupViewAssistantNoticeBindBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivClose;

    public final TextView tvHandlerAssistant;

    private PopupViewAssistantNoticeBindBinding(LinearLayout rootView, AppCompatImageView ivClose,
            TextView tvHandlerAssistant) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvHandlerAssistant = tvHandlerAssistant;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupViewAssistantNoticeBindBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            // The result is cast to AppCompatImageView, so the view with this id must be of that
            // type or a subclass.
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_handler_assistant;
            TextView tvHandlerAssistant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHandlerAssistant == null) {
                break missingId;
            }

            return new PopupViewAssistantNoticeBindBinding((LinearLayout) rootView, ivClose,
                    tvHandlerAssistant);
        }
        // Reached only by a break; id still holds whichever of the two lookups returned null.
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupViewAssistantNoticeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching keeps the returned view as the layout root, which bind expects.
     * parent must be non-null when attachToParent is true.
     */
    public static PopupViewAssistantNoticeBindBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_assistant_notice_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
