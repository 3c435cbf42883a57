/*
 * Binds the popup_suggest_preview layout, whose root is a FrameLayout, to typed fields for two
 * TextView buttons and a RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass a root inflated elsewhere straight to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find with a
 * NullPointerException naming that id, so a returned binding always holds non-null views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSuggestPreviewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView btnBack;

    public final TextView btnConfirm;

    public final RecyclerView rvDrugs;

    private PopupSuggestPreviewBinding(FrameLayout rootView, TextView btnBack, TextView btnConfirm, RecyclerView rvDrugs) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.rvDrugs = rvDrugs;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PopupSuggestPreviewBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit past the constructor to the shared
        // error path. id keeps the last id tried, so the message names exactly the missing view.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_drugs;
            RecyclerView rvDrugs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDrugs == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new PopupSuggestPreviewBinding((FrameLayout) rootView, btnBack, btnConfirm,
                    rvDrugs);
        }
        String message = "Missing required view with ID: ";
        message += rootView.getResources().getResourceName(id);
        throw new NullPointerException(message);
    }

    public static PopupSuggestPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSuggestPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build layout params, and the view
        // is added by hand only when asked. Passing attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.popup_suggest_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
