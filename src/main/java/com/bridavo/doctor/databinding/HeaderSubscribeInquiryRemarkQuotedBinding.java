/*
 * Gives typed access to the single text view of the header_subscribe_inquiry_remark_quoted layout.
 * Both inflate overloads build the view tree and pass its root to bind, which finds the child by
 * id and constructs the instance; bind also works on a root inflated elsewhere.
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
 * Holds the views of header_subscribe_inquiry_remark_quoted. Each public field is set once through the constructor.
 */
public final class HeaderSubscribeInquiryRemarkQuotedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRemarkContent;

    private HeaderSubscribeInquiryRemarkQuotedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemarkContent) {
        this.rootView = rootView;
        this.tvRemarkContent = tvRemarkContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderSubscribeInquiryRemarkQuotedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSubscribeInquiryRemarkQuotedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent shape the layout params but returns the
        // layout root, which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_subscribe_inquiry_remark_quoted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSubscribeInquiryRemarkQuotedBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out with id still naming the missing view.
        missingId: {
            id = R.id.tv_remark_content;
            TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkContent == null) {
                break missingId;
            }
            return new HeaderSubscribeInquiryRemarkQuotedBinding((LinearLayout) rootView, tvRemarkContent);
        }
        // getResourceName gives a package:type/entry string, so the message ends with
        // id/tv_remark_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

