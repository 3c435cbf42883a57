/*
 * Binds popup_view_sheet_share, whose LinearLayout root holds a ConstraintLayout placard, a QR
 * code image and five text views: cancel, save placard, wx friend, pyq and copy link. inflate
 * builds the tree from the resource, and bind resolves the seven children one by one so callers
 * reach each through a typed field. The binding exists only when all seven ids are found under the
 * root. The first absent id ends the search and is reported in a NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_sheet_share. Each public field is set once through the constructor.
 */
public final class PopupViewSheetShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id cl_share_placard must be a ConstraintLayout; a view of another class fails
     * with ClassCastException when bind assigns it.
     */
    @NonNull
    public final ConstraintLayout clSharePlacard;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSavePlacard;

    @NonNull
    public final TextView tvWxFriend;

    @NonNull
    public final TextView tvPyq;

    @NonNull
    public final TextView tvCopyLink;

    private PopupViewSheetShareBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSharePlacard, @NonNull ImageView ivQrCode, @NonNull TextView tvCancel, @NonNull TextView tvSavePlacard, @NonNull TextView tvWxFriend, @NonNull TextView tvPyq, @NonNull TextView tvCopyLink) {
        this.rootView = rootView;
        this.clSharePlacard = clSharePlacard;
        this.ivQrCode = ivQrCode;
        this.tvCancel = tvCancel;
        this.tvSavePlacard = tvSavePlacard;
        this.tvWxFriend = tvWxFriend;
        this.tvPyq = tvPyq;
        this.tvCopyLink = tvCopyLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewSheetShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_sheet_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewSheetShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. For example, if tv_save_placard is missing,
        // cl_share_placard, iv_qr_code and tv_cancel have already been found. id is then
        // R.id.tv_save_placard, and the remaining three ids are never looked up.
        missingId: {
            id = R.id.cl_share_placard;
            ConstraintLayout clSharePlacard = ViewBindings.findChildViewById(rootView, id);
            if (clSharePlacard == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_save_placard;
            TextView tvSavePlacard = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePlacard == null) {
                break missingId;
            }
            id = R.id.tv_wx_friend;
            TextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvWxFriend == null) {
                break missingId;
            }
            id = R.id.tv_pyq;
            TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
            if (tvPyq == null) {
                break missingId;
            }
            id = R.id.tv_copy_link;
            TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyLink == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter list. The five TextViews
            // share one type, so swapping two of them would still compile and bind the wrong views
            // to the fields.
            return new PopupViewSheetShareBinding((LinearLayout) rootView, clSharePlacard, ivQrCode, tvCancel, tvSavePlacard, tvWxFriend, tvPyq, tvCopyLink);
        }
        // getResourceName resolves the id through the root's Resources, and the message carries
        // that name so the failing view can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

