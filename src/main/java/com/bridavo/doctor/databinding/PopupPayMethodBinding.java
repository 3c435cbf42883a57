/*
 * Gives typed access to the views of the popup_pay_method layout: a RecyclerView and two TextViews
 * under a LinearLayoutCompat root. inflate builds the tree and hands its root to bind; bind finds
 * the three views in a fixed order and builds the holder only when all are present, otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPayMethodBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final RecyclerView rvPayMethod;

    public final TextView tvCancel;

    public final TextView tvTitle;

    private PopupPayMethodBinding(
            LinearLayoutCompat rootView,
            RecyclerView rvPayMethod,
            TextView tvCancel,
            TextView tvTitle) {
        this.rootView = rootView;
        this.rvPayMethod = rvPayMethod;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and stays detached until the
     * caller adds it.
     */
    public static PopupPayMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPayMethodBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_pay_method, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPayMethodBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Each lookup sets id before searching, so a break leaves id at the failing view; e.g.
        // with rv_pay_method present and tv_cancel absent, the message names tv_cancel and
        // tv_title is never looked up.
        missingId:
        {
            id = R.id.rv_pay_method;
            RecyclerView rvPayMethod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPayMethod == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupPayMethodBinding((LinearLayoutCompat) rootView, rvPayMethod, tvCancel,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
