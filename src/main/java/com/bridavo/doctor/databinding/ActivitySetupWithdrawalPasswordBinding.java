/*
 * Collects the seven required views of activity_setup_withdrawal_password under a LinearLayout
 * root: a close ImageView, four TextViews, and the custom PayPassInputView and
 * PayPassKeyBoardView. Inflation and any attaching happen in inflate. bind then resolves every
 * child by ID and either returns a complete binding or throws, naming the first missing one.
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
import com.bridavo.doctor.widget.paypassword.PayPassInputView;
import com.bridavo.doctor.widget.paypassword.PayPassKeyBoardView;

/**
 * Holds the views of activity_setup_withdrawal_password. Each public field is set once through the constructor.
 */
public final class ActivitySetupWithdrawalPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDifferentPasswords;

    @NonNull
    public final TextView tvPasswordHint;

    @NonNull
    public final TextView tvPasswordTitle;

    /**
     * These two IDs are written in camelCase (payPassInputView, payPassKeyBoardView) rather than
     * snake_case, so their R.id constants keep that spelling.
     */
    @NonNull
    public final PayPassInputView payPassInputView;

    @NonNull
    public final PayPassKeyBoardView payPassKeyBoardView;

    /**
     * Parameter order follows bind's lookup order. Four parameters are TextViews, so a reordered
     * call would still compile; keep it in step with the call in bind.
     */
    private ActivitySetupWithdrawalPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvDifferentPasswords, @NonNull TextView tvPasswordHint, @NonNull TextView tvPasswordTitle, @NonNull PayPassInputView payPassInputView, @NonNull PayPassKeyBoardView payPassKeyBoardView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvDifferentPasswords = tvDifferentPasswords;
        this.tvPasswordHint = tvPasswordHint;
        this.tvPasswordTitle = tvPasswordTitle;
        this.payPassInputView = payPassInputView;
        this.payPassKeyBoardView = payPassKeyBoardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupWithdrawalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupWithdrawalPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false keeps attaching under this method's
        // control. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setup_withdrawal_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupWithdrawalPasswordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for all seven checks. Example: with iv_close and
        // tv_confirm present but tv_different_passwords missing, two lookups succeed, id becomes
        // R.id.tv_different_passwords, and the break skips the remaining four.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_different_passwords;
            TextView tvDifferentPasswords = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferentPasswords == null) {
                break missingId;
            }
            id = R.id.tv_password_hint;
            TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordHint == null) {
                break missingId;
            }
            id = R.id.tv_password_title;
            TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTitle == null) {
                break missingId;
            }
            id = R.id.payPassInputView;
            PayPassInputView payPassInputView = ViewBindings.findChildViewById(rootView, id);
            if (payPassInputView == null) {
                break missingId;
            }
            id = R.id.payPassKeyBoardView;
            PayPassKeyBoardView payPassKeyBoardView = ViewBindings.findChildViewById(rootView, id);
            if (payPassKeyBoardView == null) {
                break missingId;
            }
            // Every local here is non-null, matching the @NonNull fields, and the root must itself
            // be a LinearLayout.
            return new ActivitySetupWithdrawalPasswordBinding((LinearLayout) rootView, ivClose, tvConfirm, tvDifferentPasswords, tvPasswordHint, tvPasswordTitle, payPassInputView, payPassKeyBoardView);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

