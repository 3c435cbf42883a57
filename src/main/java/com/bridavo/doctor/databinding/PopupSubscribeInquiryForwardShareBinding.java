/*
 * Wraps a view tree from popup_subscribe_inquiry_forward_share with an ImageView, ivClose, and two
 * LinearLayout fields. inflate creates the tree and hands it to bind. bind looks up iv_close and
 * then the two LinearLayouts, and builds the binding only when all three were found under the
 * root.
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
 * Holds the views of popup_subscribe_inquiry_forward_share. Each public field is set once through the constructor.
 */
public final class PopupSubscribeInquiryForwardShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed LinearLayout, so the view with this ID must itself be a LinearLayout, not just any
     * view.
     */
    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final LinearLayout llShareWorkWechat;

    private PopupSubscribeInquiryForwardShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWorkWechat) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llShareWechat = llShareWechat;
        this.llShareWorkWechat = llShareWorkWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSubscribeInquiryForwardShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is built without a parent or attachment; callers must add the returned root to
        // a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSubscribeInquiryForwardShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root; the addView below is the
        // only way it joins parent.
        View root = inflater.inflate(R.layout.popup_subscribe_inquiry_forward_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSubscribeInquiryForwardShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // id is reset before each lookup. If iv_close is found but this one is not, the block
            // exits here and only this ID is named in the exception.
            id = R.id.ll_share_wechat;
            LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (llShareWechat == null) {
                break missingId;
            }
            id = R.id.ll_share_work_wechat;
            LinearLayout llShareWorkWechat = ViewBindings.findChildViewById(rootView, id);
            if (llShareWorkWechat == null) {
                break missingId;
            }
            // Reached only with all three children non-null; the root itself must be a
            // LinearLayout for the cast.
            return new PopupSubscribeInquiryForwardShareBinding((LinearLayout) rootView, ivClose, llShareWechat, llShareWorkWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

