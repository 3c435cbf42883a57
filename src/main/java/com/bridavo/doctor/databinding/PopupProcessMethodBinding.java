/*
 * Gives typed access to the popup_process_method layout: a LinearLayoutCompat, a RecyclerView and
 * three TextViews under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which looks the five views up in a fixed order and builds the holder only if all exist. The
 * first missing ID is reported through a NullPointerException, and later views are not searched.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupProcessMethodBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayoutCompat llVariousTitle;

    public final RecyclerView rvProcessMethod;

    public final TextView tvClear;

    public final TextView tvConfirm;

    public final TextView tvNoMethod;

    private PopupProcessMethodBinding(
            LinearLayout rootView,
            LinearLayoutCompat llVariousTitle,
            RecyclerView rvProcessMethod,
            TextView tvClear,
            TextView tvConfirm,
            TextView tvNoMethod) {
        this.rootView = rootView;
        this.llVariousTitle = llVariousTitle;
        this.rvProcessMethod = rvProcessMethod;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvNoMethod = tvNoMethod;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root has no container layout params until the caller adds it.
     */
    public static PopupProcessMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupProcessMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept apart from inflation so the inflater returns the layout root that bind
        // expects; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_process_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupProcessMethodBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Lookup order is ll_various_title, rv_process_method, tv_clear, tv_confirm, tv_no_method;
        // e.g. with tv_clear absent, two lookups succeed, the break leaves id at R.id.tv_clear and
        // the message ends in id/tv_clear.
        missingId:
        {
            id = R.id.ll_various_title;
            LinearLayoutCompat llVariousTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llVariousTitle == null) {
                break missingId;
            }

            id = R.id.rv_process_method;
            RecyclerView rvProcessMethod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProcessMethod == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_no_method;
            TextView tvNoMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoMethod == null) {
                break missingId;
            }

            // Only here do all five non-null views reach the private constructor; the root cast
            // throws ClassCastException if the layout root is not a LinearLayout.
            return new PopupProcessMethodBinding((LinearLayout) rootView, llVariousTitle,
                    rvProcessMethod,
                    tvClear, tvConfirm, tvNoMethod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
