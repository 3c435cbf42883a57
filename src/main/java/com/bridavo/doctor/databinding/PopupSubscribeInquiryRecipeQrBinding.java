/*
 * Binds the popup_subscribe_inquiry_recipe_qr layout, exposing its LinearLayout root and two
 * ImageViews, iv_close and iv_qr_code. The inflate overloads create the tree and pass it to bind,
 * which looks both ids up in order and builds the instance only when both exist.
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
 * Holds the views of popup_subscribe_inquiry_recipe_qr. Each public field is set once through the constructor.
 */
public final class PopupSubscribeInquiryRecipeQrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQrCode;

    private PopupSubscribeInquiryRecipeQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSubscribeInquiryRecipeQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and has no parent to
        // build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSubscribeInquiryRecipeQrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the root view itself is returned. The flag is
        // honoured by the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_subscribe_inquiry_recipe_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSubscribeInquiryRecipeQrBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that after a break it names the view that was
        // missing. iv_close is checked first, so if both views are absent, iv_close is the one
        // reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            return new PopupSubscribeInquiryRecipeQrBinding((LinearLayout) rootView, ivClose, ivQrCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

