/*
 * Binds the three views of the popup_apply_verify layout: an EditText for the reason and two text
 * views used as buttons. The inflate methods create the layout and delegate to bind. bind checks
 * each id in turn and throws on the first one it cannot find, so a returned binding has three
 * non-null views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Immutable, and created only by bind through the private constructor.
 */
public final class PopupApplyVerifyBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final EditText etApplyReason;

    public final TextView tvCancel;

    public final TextView tvSend;

    private PopupApplyVerifyBinding(LinearLayoutCompat rootView, EditText etApplyReason,
            TextView tvCancel, TextView tvSend) {
        this.rootView = rootView;
        this.etApplyReason = etApplyReason;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupApplyVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it after
     * inflation rather than by the inflater.
     */
    public static PopupApplyVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_apply_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupApplyVerifyBinding bind(View rootView) {
        int id;
        // Lookups run in the order et_apply_reason, tv_cancel, tv_send; a break leaves id at the
        // first one that is absent.
        missingId: {
            id = R.id.et_apply_reason;
            EditText etApplyReason = ViewBindings.findChildViewById(rootView, id);
            if (etApplyReason == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The cast holds only if the layout root is a LinearLayoutCompat.
            return new PopupApplyVerifyBinding((LinearLayoutCompat) rootView, etApplyReason, tvCancel, tvSend);
        }
        // Only a break reaches this; the message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
