/*
 * Binds the activity_input_pay_password layout, a RelativeLayout root holding an ImageView, two
 * TextViews and the PayPassInputView and PayPassKeyBoardView widgets. bind looks up those five
 * children by ID in a fixed order and constructs the binding only after all of them are found. It
 * keeps the current ID as it goes, so the NullPointerException it throws names the first one that
 * is absent. Both inflate overloads feed a freshly inflated layout into bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.paypassword.PayPassInputView;
import com.bridavo.doctor.widget.paypassword.PayPassKeyBoardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInputPayPasswordBinding implements ViewBinding {
    public final ImageView ivClose;
    public final PayPassInputView payPassInputView;
    public final PayPassKeyBoardView payPassKeyBoardView;
    private final RelativeLayout rootView;
    public final TextView tvForgetPassword;
    public final TextView tvTitle;

    private ActivityInputPayPasswordBinding(RelativeLayout rootView, ImageView ivClose, PayPassInputView payPassInputView, PayPassKeyBoardView payPassKeyBoardView, TextView tvForgetPassword, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.payPassInputView = payPassInputView;
        this.payPassKeyBoardView = payPassKeyBoardView;
        this.tvForgetPassword = tvForgetPassword;
        this.tvTitle = tvTitle;
    }

    /**
     * Each lookup searches below the passed view, so none of these IDs matches the root
     * RelativeLayout. The root is only cast at the end.
     */
    public static ActivityInputPayPasswordBinding bind(View view) {
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            id = R.id.payPassInputView;
            // Both custom widgets are cast straight to their classes. A view with the same ID but
            // another type throws ClassCastException instead of the missing-view message.
            PayPassInputView payPassInputView = (PayPassInputView) ViewBindings.findChildViewById(view, R.id.payPassInputView);
            if (payPassInputView != null) {
                id = R.id.payPassKeyBoardView;
                PayPassKeyBoardView payPassKeyBoardView = (PayPassKeyBoardView) ViewBindings.findChildViewById(view, R.id.payPassKeyBoardView);
                if (payPassKeyBoardView != null) {
                    id = R.id.tv_forget_password;
                    TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forget_password);
                    if (tvForgetPassword != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // Reached only when all five lookups return non-null.
                            return new ActivityInputPayPasswordBinding((RelativeLayout) view, imageView, payPassInputView, payPassKeyBoardView, tvForgetPassword, tvTitle);
                        }
                    }
                }
            }
        }
        // Example: if iv_close and payPassInputView resolve but payPassKeyBoardView does not, id
        // is R.id.payPassKeyBoardView and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityInputPayPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to inflate only so the root's layout params are generated for it. Attaching
     * is left to the addView below when z is true, which requires a non-null viewGroup.
     */
    public static ActivityInputPayPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_input_pay_password, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
