/*
 * Binds the popup_view_read_agreement layout, whose LinearLayout root holds an agree button and a
 * frame layout. inflate turns the resource into a view tree, and bind resolves btn_agree and then
 * fl_h5_view under that root. The binding is returned only when both are present; otherwise bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_read_agreement. Each public field is set once through the constructor.
 */
public final class PopupViewReadAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final FrameLayout flH5View;

    private PopupViewReadAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree, @NonNull FrameLayout flH5View) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.flH5View = flH5View;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewReadAgreementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach argument stays false even when attachToParent is true, and the root is added
        // to parent by hand afterwards. This keeps the value handed to bind equal to the inflated
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.popup_view_read_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewReadAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }
            id = R.id.fl_h5_view;
            FrameLayout flH5View = ViewBindings.findChildViewById(rootView, id);
            if (flH5View == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type makes
            // this line throw ClassCastException instead of returning.
            return new PopupViewReadAgreementBinding((LinearLayout) rootView, btnAgree, flH5View);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

