/*
 * Wraps the popup_added_service_bottom layout so callers reach its nine child views through typed
 * final fields instead of repeated lookups. Callers start at one of the two inflate methods, which
 * build the view tree and pass its root to bind, or they call bind directly on a tree that already
 * exists. bind finds each child by id in a fixed order and either builds the holder or throws. A
 * returned instance therefore never holds a null field. The object keeps only references and has
 * no state of its own.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * An immutable holder: every field is final and set once in the private constructor, so instances
 * come only from bind.
 */
public final class PopupAddedServiceBottomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final FrameLayout flBottom;
    public final ImageView ivServiceBox;
    public final RecyclerView rvSortList;
    public final TextView tvAmount;
    public final TextView tvAmountTitle;
    public final TextView tvClear;
    public final TextView tvComplete;
    public final TextView tvCount;
    public final TextView tvServiceCount;

    /**
     * Only bind calls this, after it has checked that every argument is non-null.
     */
    private PopupAddedServiceBottomBinding(LinearLayoutCompat rootView, FrameLayout flBottom,
                                           ImageView ivServiceBox, RecyclerView rvSortList,
                                           TextView tvAmount, TextView tvAmountTitle, TextView tvClear,
                                           TextView tvComplete, TextView tvCount, TextView tvServiceCount) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivServiceBox = ivServiceBox;
        this.rvSortList = rvSortList;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvClear = tvClear;
        this.tvComplete = tvComplete;
        this.tvCount = tvCount;
        this.tvServiceCount = tvServiceCount;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static PopupAddedServiceBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupAddedServiceBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false and adding the view by hand below lets the parent still supply layout
        // parameters while this method decides on attachment; when attachToParent is true, parent
        // must not be null or addView fails.
        View root = inflater.inflate(R.layout.popup_added_service_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAddedServiceBottomBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the id of the first
        // view that was not found; the checks after it never run.
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            // Example: if fl_bottom is found but iv_service_box is not, the next check breaks with
            // id equal to R.id.iv_service_box, and the message names that view.
            if (flBottom == null) break missingId;
            id = R.id.iv_service_box;
            ImageView ivServiceBox = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceBox == null) break missingId;
            id = R.id.rv_sort_list;
            RecyclerView rvSortList = ViewBindings.findChildViewById(rootView, id);
            if (rvSortList == null) break missingId;
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) break missingId;
            id = R.id.tv_amount_title;
            TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) break missingId;
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) break missingId;
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) break missingId;
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) break missingId;
            id = R.id.tv_service_count;
            TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCount == null) break missingId;

            // The cast assumes rootView is the layout's LinearLayoutCompat root; a root of another
            // type raises ClassCastException.
            return new PopupAddedServiceBottomBinding((LinearLayoutCompat) rootView, flBottom,
                    ivServiceBox, rvSortList, tvAmount, tvAmountTitle, tvClear, tvComplete,
                    tvCount, tvServiceCount);
        }
        // Reached only through a break; getResourceName turns the failing id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
