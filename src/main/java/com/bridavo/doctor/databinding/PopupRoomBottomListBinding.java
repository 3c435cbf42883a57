/*
 * Wraps a view tree from popup_room_bottom_list with a RecyclerView, rvList, and a TextView,
 * tvCancel. inflate builds the tree, and bind finds rv_list then tv_cancel under the root. It
 * throws on the first one missing and otherwise builds the binding.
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
 * Holds the views of popup_room_bottom_list. Each public field is set once through the constructor.
 */
public final class PopupRoomBottomListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    private PopupRoomBottomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRoomBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: with no parent, no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRoomBottomListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root, so bind receives it rather
        // than parent.
        View root = inflater.inflate(R.layout.popup_room_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRoomBottomListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id pointing at that view; for example, an absent
        // tv_cancel leaves id as R.id.tv_cancel.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // Both children were non-null to reach this line; the cast needs a LinearLayout root.
            return new PopupRoomBottomListBinding((LinearLayout) rootView, rvList, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

