/*
 * Looks up the tv_text TextView of msg_layout_order_remind. inflate creates the tree and hands the
 * root to bind, which finds the child, casts the root to LinearLayout and returns the binding.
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
 * Holds the views of msg_layout_order_remind. Each public field is set once through the constructor.
 */
public final class MsgLayoutOrderRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private MsgLayoutOrderRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutOrderRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without LayoutParams derived from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutOrderRemindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The addView below attaches the root when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_layout_order_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutOrderRemindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tv_text is absent, the break skips construction and the code below throws
            // NullPointerException naming tv_text.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new MsgLayoutOrderRemindBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

