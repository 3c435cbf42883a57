/*
 * Binds the popup_subscribe_inquiry_poster layout: its LinearLayout root plus two ImageViews, a
 * nested LinearLayout and three TextViews become typed final fields. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only after all six are found, so an existing instance never holds a null
 * view.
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
 * Holds the views of popup_subscribe_inquiry_poster. Each public field is set once through the constructor.
 */
public final class PopupSubscribeInquiryPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOrgLogo;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout llPosterCard;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvSave;

    private PopupSubscribeInquiryPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrgLogo, @NonNull ImageView ivQrCode, @NonNull LinearLayout llPosterCard, @NonNull TextView tvClose, @NonNull TextView tvOrgName, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivOrgLogo = ivOrgLogo;
        this.ivQrCode = ivQrCode;
        this.llPosterCard = llPosterCard;
        this.tvClose = tvClose;
        this.tvOrgName = tvOrgName;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSubscribeInquiryPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSubscribeInquiryPosterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root itself, and
        // parent only supplies layout params here. Attaching is done just below; passing true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.popup_subscribe_inquiry_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSubscribeInquiryPosterBinding bind(@NonNull View rootView) {
        int id;
        // On the first lookup that returns null, break leaves this block with id still set to that
        // view's id. For example, a missing tv_close stops the search before tv_org_name and
        // tv_save are looked up.
        missingId: {
            id = R.id.iv_org_logo;
            ImageView ivOrgLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOrgLogo == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.ll_poster_card;
            LinearLayout llPosterCard = ViewBindings.findChildViewById(rootView, id);
            if (llPosterCard == null) {
                break missingId;
            }
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tv_org_name;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PopupSubscribeInquiryPosterBinding((LinearLayout) rootView, ivOrgLogo, ivQrCode, llPosterCard, tvClose, tvOrgName, tvSave);
        }
        // getResourceName turns the int id into a name such as com.bridavo.doctor:id/tv_close for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

