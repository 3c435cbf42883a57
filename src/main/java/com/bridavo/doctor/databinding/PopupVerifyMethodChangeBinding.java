/*
 * Binds the popup_verify_method_change layout, rooted in a LinearLayoutCompat, to four TextViews:
 * tvAutoVerify, tvCancel, tvForbidJoin and tvMangerVerify. Inflation goes through either inflate
 * overload and ends in bind, and bind can also take a root that was inflated elsewhere. bind
 * resolves the ids in the order tv_auto_verify, tv_cancel, tv_forbid_join, tv_manger_verify. It
 * stops at the first absent one with a NullPointerException naming it, so a returned binding never
 * holds a null field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupVerifyMethodChangeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView tvAutoVerify;

    public final TextView tvCancel;

    public final TextView tvForbidJoin;

    public final TextView tvMangerVerify;

    /**
     * Private: instances come only from bind, which guarantees all four views were found.
     */
    private PopupVerifyMethodChangeBinding(LinearLayoutCompat rootView, TextView tvAutoVerify,
            TextView tvCancel, TextView tvForbidJoin, TextView tvMangerVerify) {
        this.rootView = rootView;
        this.tvAutoVerify = tvAutoVerify;
        this.tvCancel = tvCancel;
        this.tvForbidJoin = tvForbidJoin;
        this.tvMangerVerify = tvMangerVerify;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static PopupVerifyMethodChangeBinding bind(View rootView) {
        int id;
        // A null result breaks out with id left at the failed id. For example, a layout lacking
        // tv_forbid_join throws with that name after the first two lookups succeeded.
        missingId: {
            id = R.id.tv_auto_verify;
            TextView tvAutoVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAutoVerify == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_forbid_join;
            TextView tvForbidJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvForbidJoin == null) {
                break missingId;
            }

            id = R.id.tv_manger_verify;
            TextView tvMangerVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMangerVerify == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new PopupVerifyMethodChangeBinding((LinearLayoutCompat) rootView, tvAutoVerify,
                    tvCancel, tvForbidJoin, tvMangerVerify);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    public static PopupVerifyMethodChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupVerifyMethodChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_verify_method_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
