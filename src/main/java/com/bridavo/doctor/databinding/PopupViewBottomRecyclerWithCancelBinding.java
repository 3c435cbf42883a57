/*
 * Binds popup_view_bottom_recycler_with_cancel, holding its LinearLayout root, a RecyclerView
 * rv_content and a TextView tv_cancel. Either inflate path ends in bind, which resolves rv_content
 * and then tv_cancel and constructs the binding only when both are present, so the fields are
 * never null.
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
 * Holds the views of popup_view_bottom_recycler_with_cancel. Each public field is set once through the constructor.
 */
public final class PopupViewBottomRecyclerWithCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view reference is kept; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCancel;

    private PopupViewBottomRecyclerWithCancelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewBottomRecyclerWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewBottomRecyclerWithCancelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is false regardless of attachToParent, so inflate returns the new
        // root rather than the parent. Attaching happens separately, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.popup_view_bottom_recycler_with_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewBottomRecyclerWithCancelBinding bind(@NonNull View rootView) {
        int id;
        // If rv_content is missing, tv_cancel is never looked up and the exception names
        // rv_content, because id holds the last id tried when break leaves the block.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another view type.
            return new PopupViewBottomRecyclerWithCancelBinding((LinearLayout) rootView, rvContent, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

