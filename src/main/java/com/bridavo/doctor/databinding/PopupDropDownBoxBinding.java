/*
 * Wraps a view tree from popup_drop_down_box around a RecyclerView held in rvList. Both inflate
 * overloads delegate to bind, which finds rv_list under the root or throws, so callers receive the
 * list only after it has been found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_drop_down_box. Each public field is set once through the constructor.
 */
public final class PopupDropDownBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    private PopupDropDownBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDropDownBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is created standalone and never added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDropDownBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_drop_down_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDropDownBoxBinding bind(@NonNull View rootView) {
        // id is assigned before the lookup so the error path can name rv_list if it is missing.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new PopupDropDownBoxBinding((LinearLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

