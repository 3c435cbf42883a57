/*
 * Binds the popup_view_bottom_recycler layout, a LinearLayout root with an ImageView ivCancel and
 * a RecyclerView rvContent, to typed fields. Either inflate overload inflates the layout and
 * passes the root to bind, which looks up iv_cancel and then rv_content. A missing view stops bind
 * with a NullPointerException naming its id, so a returned binding has no null fields.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupViewBottomRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCancel;

    public final RecyclerView rvContent;

    private PopupViewBottomRecyclerBinding(LinearLayout rootView, ImageView ivCancel,
            RecyclerView rvContent) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.rvContent = rvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupViewBottomRecyclerBinding bind(View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, leaving id at the failed lookup for the
        // message below.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // Reached only if both lookups succeeded; the root must be a LinearLayout.
            return new PopupViewBottomRecyclerBinding((LinearLayout) rootView, ivCancel, rvContent);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching.
     */
    public static PopupViewBottomRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewBottomRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_bottom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
