/*
 * Binds the popup_view_audit_service_fee_tip layout, whose root is itself a TextView, exposing
 * that one view as both the root and tvTipContent. The inflate overloads inflate the layout and
 * pass the root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;

public final class PopupViewAuditServiceFeeTipBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTipContent;

    private PopupViewAuditServiceFeeTipBinding(TextView rootView, TextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static PopupViewAuditServiceFeeTipBinding bind(View rootView) {
        // No child lookup happens here, so a null root is checked explicitly rather than reported
        // through a missing id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the content view itself, so tvTipContent and getRoot return the same
        // TextView.
        TextView tvTipContent = (TextView) rootView;

        return new PopupViewAuditServiceFeeTipBinding((TextView) rootView, tvTipContent);
    }

    public static PopupViewAuditServiceFeeTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewAuditServiceFeeTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_audit_service_fee_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
