/*
 * Looks up the tv_content TextView of msg_layout_imcloud_notice. Both inflate overloads funnel
 * into bind, which finds the child, casts the root to LinearLayout and returns the binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_imcloud_notice. Each public field is set once through the constructor.
 */
public final class MsgLayoutImcloudNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private MsgLayoutImcloudNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutImcloudNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutImcloudNoticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the parent, if any, only provides LayoutParams. The
        // addView below performs the attach and needs parent to be non-null.
        View root = inflater.inflate(R.layout.msg_layout_imcloud_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutImcloudNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches below rootView. If tv_content is absent, the break skips
            // construction and falls through to the exception.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            return new MsgLayoutImcloudNoticeBinding((LinearLayout) rootView, tvContent);
        }
        // Converts the failing id to its package:type/name string, so the exception names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

