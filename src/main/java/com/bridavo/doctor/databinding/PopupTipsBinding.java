/*
 * Binds the popup_tips layout, a LinearLayout root holding a close ImageView and two TextViews for
 * content and title, to typed fields. Both inflate overloads inflate the layout and finish in
 * bind, and bind also works on a root inflated elsewhere. Lookups run iv_close, tv_content,
 * tv_title, and the first one that comes back null ends bind with a NullPointerException naming
 * that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final TextView tvContent;

    public final TextView tvTitle;

    private PopupTipsBinding(LinearLayout rootView, ImageView ivClose, TextView tvContent,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fails fast rather than returning a binding with null fields, so callers may use ivClose,
     * tvContent and tvTitle without null checks.
     */
    public static PopupTipsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupTipsBinding((LinearLayout) rootView, ivClose, tvContent, tvTitle);
        }
        // Only reached through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the view is added with parent.addView
     * after inflation.
     */
    public static PopupTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
