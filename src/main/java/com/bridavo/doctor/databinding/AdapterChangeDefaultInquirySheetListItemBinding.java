/*
 * Binds the adapter_change_default_inquiry_sheet_list_item layout, a LinearLayout row with a check
 * image and a sheet-title text view, to typed fields. inflate produces the row unattached and
 * passes it to bind, which resolves both children by id and throws, naming whichever is missing
 * first.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterChangeDefaultInquirySheetListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCheck;
    public final TextView tvSheetTitle;

    private AdapterChangeDefaultInquirySheetListItemBinding(LinearLayout rootView, ImageView ivCheck, TextView tvSheetTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvSheetTitle = tvSheetTitle;
    }

    /**
     * Looks up iv_check before tv_sheet_title; if iv_check is absent, tv_sheet_title is not
     * searched and the message names iv_check.
     */
    public static AdapterChangeDefaultInquirySheetListItemBinding bind(View view) {
        // Updated before the second lookup, so a missing title is reported by its own id.
        int id = R.id.iv_check;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
        if (ivCheck != null) {
            id = R.id.tv_sheet_title;
            TextView tvSheetTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sheet_title);
            if (tvSheetTitle != null) {
                return new AdapterChangeDefaultInquirySheetListItemBinding((LinearLayout) view, ivCheck, tvSheetTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdapterChangeDefaultInquirySheetListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is detached, so bind receives the LinearLayout root; attachToParent true requires
     * a non-null parent.
     */
    public static AdapterChangeDefaultInquirySheetListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_change_default_inquiry_sheet_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
