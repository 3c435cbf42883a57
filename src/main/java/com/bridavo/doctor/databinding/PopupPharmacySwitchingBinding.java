/*
 * Gives typed access to the views of the popup_pharmacy_switching layout, an ImageView and a
 * RecyclerView under a LinearLayoutCompat root. inflate creates the tree and calls bind, which
 * looks up iv_close then rv_list and wraps them with the root, throwing a NullPointerException
 * naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPharmacySwitchingBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind fills it by casting the passed view, so a
     * root of another type throws ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    private PopupPharmacySwitchingBinding(
            LinearLayoutCompat rootView,
            ImageView ivClose,
            RecyclerView rvList) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvList = rvList;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupPharmacySwitchingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPharmacySwitchingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_pharmacy_switching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The constructor is private and called only here after both lookups return non-null, so
     * ivClose and rvList are never null in a returned binding.
     */
    public static PopupPharmacySwitchingBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new PopupPharmacySwitchingBinding((LinearLayoutCompat) rootView, ivClose, rvList
            );
        }
        // getResourceName returns the full package:type/entry form of the ID, e.g. ending in
        // id/rv_list when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
