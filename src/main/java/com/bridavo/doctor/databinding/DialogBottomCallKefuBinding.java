/*
 * Binds layout dialog_bottom_call_kefu to a LinearLayout root with three required children: the
 * LinearLayout ll_call and the TextViews tv_call and tv_cancel. Both inflate overloads finish in
 * bind, which builds the binding only when all three lookups succeed and otherwise throws naming
 * the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomCallKefuBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A LinearLayout distinct from the root; bind casts the view under ll_call to this type.
     */
    public final LinearLayout llCall;
    public final TextView tvCall;
    public final TextView tvCancel;

    private DialogBottomCallKefuBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.llCall = linearLayout2;
        this.tvCall = textView;
        this.tvCancel = textView2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomCallKefuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogBottomCallKefuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_call_kefu, viewGroup, false);
        // Attaching is done by addView after an unattached inflate so that bind always receives
        // the new root. viewGroup must be non-null here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBottomCallKefuBinding bind(@NonNull View view) {
        // The search order is ll_call, tv_call, tv_cancel. For example, if ll_call exists but
        // tv_call does not, the message names tv_call and tv_cancel is never checked.
        int missingId = R.id.ll_call;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_call);
        if (linearLayout != null) {
            missingId = R.id.tv_call;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_call);
            if (textView != null) {
                missingId = R.id.tv_cancel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                if (textView2 != null) {
                    return new DialogBottomCallKefuBinding((LinearLayout) view, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
