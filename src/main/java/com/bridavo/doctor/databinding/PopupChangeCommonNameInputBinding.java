/*
 * Binds the popup_change_common_name_input layout, whose root is a CardView holding an EditText
 * and four text views. inflate creates the layout and passes the root to bind. bind locates each
 * child in order and returns a holder only when all five exist, otherwise throwing with the first
 * missing id. All fields are final, so the holder does not change once built.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * The private constructor means bind is the only way to create an instance.
 */
public final class PopupChangeCommonNameInputBinding implements ViewBinding {
    private final CardView rootView;

    public final EditText etInput;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Receives views that bind has already checked for null.
     */
    private PopupChangeCommonNameInputBinding(CardView rootView, EditText etInput,
            TextView tvCancel, TextView tvConfirm, TextView tvContent,
            TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PopupChangeCommonNameInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens through addView after inflation, and only when attachToParent is true,
     * which requires a non-null parent.
     */
    public static PopupChangeCommonNameInputBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_change_common_name_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupChangeCommonNameInputBinding bind(View rootView) {
        int id;
        // Example: if et_input and tv_cancel are found but tv_confirm is absent, the break leaves
        // id as R.id.tv_confirm and the message names it.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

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
            return new PopupChangeCommonNameInputBinding((CardView) rootView, etInput, tvCancel,
                    tvConfirm, tvContent, tvTitle);
        }
        // Builds the exception text from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
