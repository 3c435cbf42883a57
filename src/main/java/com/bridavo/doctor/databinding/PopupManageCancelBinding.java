/*
 * Wraps a view tree from popup_manage_cancel and exposes one TextView, tvCancelManage. bind is the
 * single place views are found and checked; inflate only creates the tree, optionally attaches it
 * and hands it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_manage_cancel. Each public field is set once through the constructor.
 */
public final class PopupManageCancelBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelManage;

    private PopupManageCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelManage) {
        this.rootView = rootView;
        this.tvCancelManage = tvCancelManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupManageCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupManageCancelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here means the inflater never attaches the view; only the addView below does.
        View root = inflater.inflate(R.layout.popup_manage_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupManageCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; if it is absent, control skips the return and reaches the
            // throw.
            id = R.id.tv_cancel_manage;
            TextView tvCancelManage = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelManage == null) {
                break missingId;
            }
            return new PopupManageCancelBinding((LinearLayout) rootView, tvCancelManage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is a NullPointerException naming the resource, ending in id/tv_cancel_manage,
        // never a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

