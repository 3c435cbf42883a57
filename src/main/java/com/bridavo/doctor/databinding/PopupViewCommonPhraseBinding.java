/*
 * Binds popup_view_common_phrase, holding its LinearLayout root and two TextViews, tv_back and
 * tv_edit. Both inflate forms pass the new root to bind, which looks up tv_back then tv_edit and
 * builds the instance only when both are found.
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
 * Holds the views of popup_view_common_phrase. Each public field is set once through the constructor.
 */
public final class PopupViewCommonPhraseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvEdit;

    private PopupViewCommonPhraseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewCommonPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewCommonPhraseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root view itself is returned. addView
        // below does the attaching and throws NullPointerException if asked to attach with a null
        // parent.
        View root = inflater.inflate(R.layout.popup_view_common_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewCommonPhraseBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, break jumps past the return with id still set to that view's
        // id, so the thrown message names it. tv_back is checked first.
        missingId: {
            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            return new PopupViewCommonPhraseBinding((LinearLayout) rootView, tvBack, tvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

