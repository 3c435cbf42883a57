/*
 * Wraps a view tree from popup_subscribe_inquiry_bottom_list with a RecyclerView, rvList, and two
 * TextViews, tvCancel and tvPopupTitle. inflate creates the tree and passes it to bind. bind
 * checks rv_list, tv_cancel and tv_popup_title in that order and builds the binding only when all
 * three were found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_subscribe_inquiry_bottom_list. Each public field is set once through the constructor.
 */
public final class PopupSubscribeInquiryBottomListBinding implements ViewBinding {
    /**
     * Holds the view bind was given, after casting it to LinearLayout; getRoot returns this
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPopupTitle;

    private PopupSubscribeInquiryBottomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvPopupTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvPopupTitle = tvPopupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSubscribeInquiryBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false; calling the other overload with
        // true and a null parent would fail at addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSubscribeInquiryBottomListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the new root take layout params from it, while false stops the
        // inflater from adding it.
        View root = inflater.inflate(R.layout.popup_subscribe_inquiry_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSubscribeInquiryBottomListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If rv_list and tv_cancel are found but tv_popup_title is missing, the block exits
            // with id set to R.id.tv_popup_title and the two found views are dropped.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_popup_title;
            TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }
            return new PopupSubscribeInquiryBottomListBinding((LinearLayout) rootView, rvList, tvCancel, tvPopupTitle);
        }
        // Only reached by a break, so id names the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

