/*
 * Gives typed access to the one text view, tvDrugContent, of the
 * layout_subscribe_inquiry_remark_item layout. inflate builds the tree and passes its root to
 * bind, which finds that child and returns a new instance, or throws naming the missing id.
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
 * Holds the views of layout_subscribe_inquiry_remark_item. Each public field is set once through the constructor.
 */
public final class LayoutSubscribeInquiryRemarkItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDrugContent;

    private LayoutSubscribeInquiryRemarkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDrugContent) {
        this.rootView = rootView;
        this.tvDrugContent = tvDrugContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is created without layout params from a container.
     */
    @NonNull
    public static LayoutSubscribeInquiryRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubscribeInquiryRemarkItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so bind receives the layout root rather than parent; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_subscribe_inquiry_remark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubscribeInquiryRemarkItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to R.id.tv_drug_content, the only view looked up.
        missingId: {
            id = R.id.tv_drug_content;
            TextView tvDrugContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugContent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new LayoutSubscribeInquiryRemarkItemBinding((LinearLayout) rootView, tvDrugContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

