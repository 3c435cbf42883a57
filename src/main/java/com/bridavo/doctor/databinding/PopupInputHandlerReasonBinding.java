/*
 * Wraps a view tree from popup_input_handler_reason holding an EditText, etReason, and two
 * TextViews, tvConfirm and tvCancel. inflate creates the tree and calls bind. bind looks the three
 * up in that order and constructs the binding only when all are found, so the input field and both
 * text views are available together or not at all.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_input_handler_reason. Each public field is set once through the constructor.
 */
public final class PopupInputHandlerReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The editable field; this class reads no text from it and sets no listeners.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCancel;

    private PopupInputHandlerReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupInputHandlerReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupInputHandlerReasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but attachToRoot false, so root is the
        // inflated view itself and not parent.
        View root = inflater.inflate(R.layout.popup_input_handler_reason, parent, false);
        // A null parent with attachToParent true ends in NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupInputHandlerReasonBinding bind(@NonNull View rootView) {
        int id;
        // If et_reason is found but tv_confirm is not, id is R.id.tv_confirm when the block exits,
        // and that name goes into the exception.
        missingId: {
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            return new PopupInputHandlerReasonBinding((LinearLayout) rootView, etReason, tvConfirm, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

