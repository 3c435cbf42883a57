/*
 * Binds popup_view_experts_suggest: a LinearLayout root with TextViews tv_dosage and
 * tv_suggestion, an ImageView iv_close and a TextView btn_copy. The inflate overloads build the
 * tree, and bind finds the four ids in that order. It calls the private constructor only once all
 * are found, so no field of an instance is null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of popup_view_experts_suggest. Each public field is set once through the constructor.
 */
public final class PopupViewExpertsSuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as a TextView to match the type bind looks btn_copy up as.
     */
    @NonNull
    public final TextView btnCopy;

    private PopupViewExpertsSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDosage, @NonNull TextView tvSuggestion, @NonNull ImageView ivClose, @NonNull TextView btnCopy) {
        this.rootView = rootView;
        this.tvDosage = tvDosage;
        this.tvSuggestion = tvSuggestion;
        this.ivClose = ivClose;
        this.btnCopy = btnCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewExpertsSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewExpertsSuggestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the layout root is returned and
        // attached below only when requested.
        View root = inflater.inflate(R.layout.popup_view_experts_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewExpertsSuggestBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If tv_suggestion is missing, break exits with id set to
        // tv_suggestion, so iv_close and btn_copy are never searched and the message names
        // tv_suggestion.
        missingId: {
            id = R.id.tv_dosage;
            TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
            if (tvDosage == null) {
                break missingId;
            }
            id = R.id.tv_suggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.btn_copy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            return new PopupViewExpertsSuggestBinding((LinearLayout) rootView, tvDosage, tvSuggestion, ivClose, btnCopy);
        }
        // Builds the message from the resource name, e.g. com.bridavo.doctor:id/btn_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

