/*
 * Binds layout dialog_bottom_confirm: a LinearLayout root with the FrameLayout fl_customer_view
 * and the TextViews tv_cancel and tv_confirm, all required. inflate builds the tree and passes it
 * to bind, which looks the three ids up in order and calls the private constructor only when none
 * is missing. A returned binding therefore never holds a null view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Held as a FrameLayout, so it is a ViewGroup that can take child views through addView.
     */
    public final FrameLayout flCustomerView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * The two TextView parameters are adjacent, so swapping them would still compile. bind passes
     * them in lookup order, cancel before confirm.
     */
    private DialogBottomConfirmBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.flCustomerView = frameLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBottomConfirmBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress. For example, with fl_customer_view and
        // tv_cancel found but tv_confirm absent, the exception names tv_confirm.
        int missingId = R.id.fl_customer_view;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_customer_view);
        if (frameLayout != null) {
            missingId = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (textView != null) {
                missingId = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (textView2 != null) {
                    return new DialogBottomConfirmBinding((LinearLayout) view, frameLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
