/*
 * Binds popup_view_select_sheet: the LinearLayout root, a RecyclerView for the sheet's list and a
 * title TextView. inflate creates the tree and passes its root to bind. bind checks rv_sheet_list
 * before tv_title, so when both are absent the error names rv_sheet_list and tv_title is never
 * looked up.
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
 * Holds the views of popup_view_select_sheet. Each public field is set once through the constructor.
 */
public final class PopupViewSelectSheetBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to LinearLayout; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSheetList;

    @NonNull
    public final TextView tvTitle;

    private PopupViewSelectSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSheetList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvSheetList = rvSheetList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewSelectSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached means inflate returns the layout's own root, which bind can cast. A
        // true attach flag here would return parent instead.
        View root = inflater.inflate(R.layout.popup_view_select_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewSelectSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_sheet_list;
            RecyclerView rvSheetList = ViewBindings.findChildViewById(rootView, id);
            if (rvSheetList == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new PopupViewSelectSheetBinding((LinearLayout) rootView, rvSheetList, tvTitle);
        }
        // The exception carries the resource name of the missing id and is thrown before any
        // binding object is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

