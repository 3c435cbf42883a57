/*
 * Binds the popup_common_drug_type_bottom layout: a close icon, a sort RecyclerView and two text
 * views inside a LinearLayoutCompat root. Both inflate overloads delegate to bind. bind resolves
 * the four children in order and throws at the first one missing, so a returned holder has every
 * field set.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Immutable; instances come only from bind.
 */
public final class PopupCommonDrugTypeBottomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ImageView ivClose;

    public final RecyclerView rvSortList;

    public final TextView tvAddSort;

    public final TextView tvComplete;

    private PopupCommonDrugTypeBottomBinding(LinearLayoutCompat rootView,
            ImageView ivClose, RecyclerView rvSortList,
            TextView tvAddSort, TextView tvComplete) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvSortList = rvSortList;
        this.tvAddSort = tvAddSort;
        this.tvComplete = tvComplete;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupCommonDrugTypeBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is added to it by hand
     * after inflation.
     */
    public static PopupCommonDrugTypeBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_common_drug_type_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCommonDrugTypeBottomBinding bind(View rootView) {
        int id;
        // Checks run iv_close, rv_sort_list, tv_add_sort, tv_complete; a break keeps id at the
        // first one missing, and no later lookup runs.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_sort_list;
            RecyclerView rvSortList = ViewBindings.findChildViewById(rootView, id);
            if (rvSortList == null) {
                break missingId;
            }

            id = R.id.tv_add_sort;
            TextView tvAddSort = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSort == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat for this cast to succeed.
            return new PopupCommonDrugTypeBottomBinding((LinearLayoutCompat) rootView, ivClose,
                    rvSortList, tvAddSort, tvComplete);
        }
        // Reached only by a break; it reports the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
