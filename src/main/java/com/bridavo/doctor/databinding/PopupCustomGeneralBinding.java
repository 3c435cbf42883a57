/*
 * Binds the popup_custom_general layout, a CardView holding four text views for title, content,
 * cancel and confirm. inflate builds the tree and hands it to bind. bind looks up each text view
 * in order and returns a holder only when all four are present, otherwise throwing with the first
 * missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Created only through bind, so no field is ever null.
 */
public final class PopupCustomGeneralBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    private PopupCustomGeneralBinding(CardView rootView, TextView tvCancel,
            TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PopupCustomGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only when attachToParent is true; in that case parent must not be
     * null.
     */
    public static PopupCustomGeneralBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_custom_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCustomGeneralBinding bind(View rootView) {
        int id;
        // If both tv_cancel and tv_title are absent, the exception names tv_cancel, since it is
        // checked first.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView.
            return new PopupCustomGeneralBinding((CardView) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
