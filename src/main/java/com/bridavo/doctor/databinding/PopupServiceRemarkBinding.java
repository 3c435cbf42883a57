/*
 * Wraps a view tree from popup_service_remark with a Button, btnClose, and a TextView, tvRemark.
 * Creation runs through bind, which checks btn_close then tv_remark under the root and throws
 * naming the first missing one. The binding stores references and adds no listeners or text.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_service_remark. Each public field is set once through the constructor.
 */
public final class PopupServiceRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so the view found under btn_close must be a Button for the assignment in
     * bind to succeed.
     */
    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView tvRemark;

    private PopupServiceRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupServiceRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupServiceRemarkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; only the branch below adds root to parent.
        View root = inflater.inflate(R.layout.popup_service_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupServiceRemarkBinding bind(@NonNull View rootView) {
        int id;
        // The order matters only for which ID is reported: when both views are missing, btn_close
        // is named.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }
            return new PopupServiceRemarkBinding((LinearLayout) rootView, btnClose, tvRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the int value of id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

