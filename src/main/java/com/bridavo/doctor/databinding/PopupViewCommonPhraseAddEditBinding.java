/*
 * Binds popup_view_common_phrase_add_edit: a LinearLayout root with an EditText et_input, an
 * ImageView iv_close and three TextViews, tv_cancel, tv_confirm and tv_title. The inflate
 * overloads create the tree, and bind resolves the five ids in that order. It constructs the
 * binding only after every lookup succeeds, so callers can use each field without null checks.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_common_phrase_add_edit. Each public field is set once through the constructor.
 */
public final class PopupViewCommonPhraseAddEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable view in this binding; the class itself never reads or sets its text.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private PopupViewCommonPhraseAddEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewCommonPhraseAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewCommonPhraseAddEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed regardless of attachToParent so the inflater returns the root view,
        // which bind requires. addView below attaches it when the flag is true.
        View root = inflater.inflate(R.layout.popup_view_common_phrase_add_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewCommonPhraseAddEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path can name the missing view. If et_input is
        // found but iv_close is not, the message names iv_close and the three TextViews are never
        // searched.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root view type throws
            // ClassCastException here.
            return new PopupViewCommonPhraseAddEditBinding((LinearLayout) rootView, etInput, ivClose, tvCancel, tvConfirm, tvTitle);
        }
        // Resource name such as com.bridavo.doctor:id/et_input, used for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

