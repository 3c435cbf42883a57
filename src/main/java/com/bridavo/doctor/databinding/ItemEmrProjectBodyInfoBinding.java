/*
 * Binds R.layout.item_emr_project_body_info, a layout whose root is itself the RecyclerView, so
 * rootView and rvBodyInfo always refer to the same object. bind does no child lookup and only
 * checks and casts the given view, and inflate creates the tree and delegates to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemEmrProjectBodyInfoBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView rvBodyInfo;

    private ItemEmrProjectBodyInfoBinding(RecyclerView rootView, RecyclerView rvBodyInfo) {
        this.rootView = rootView;
        this.rvBodyInfo = rvBodyInfo;
    }

    /**
     * Objects.requireNonNull fails fast with the message rootView when view is null; a view that
     * is not a RecyclerView fails the cast with ClassCastException.
     */
    public static ItemEmrProjectBodyInfoBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemEmrProjectBodyInfoBinding((RecyclerView) view, (RecyclerView) view);
    }

    public static ItemEmrProjectBodyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmrProjectBodyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_emr_project_body_info, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
