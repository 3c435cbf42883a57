/*
 * Gives typed access to the popup_recipe_choice_org layout: a RecyclerView and three TextViews
 * under a CardView root. inflate builds the tree and passes its root to bind, which finds
 * rv_content, tv_cancel, tv_confirm and tv_title in that order. All four must exist for a binding
 * to be made; the first missing one ends binding with a NullPointerException naming its ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupRecipeChoiceOrgBinding implements ViewBinding {

    private final CardView rootView;

    public final RecyclerView rvContent;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvTitle;

    private PopupRecipeChoiceOrgBinding(
            CardView rootView,
            RecyclerView rvContent,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the card gets no container layout params and is detached until added
     * by the caller.
     */
    public static PopupRecipeChoiceOrgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRecipeChoiceOrgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_recipe_choice_org, parent, false);
        // Attaching only after inflation keeps the card, not parent, as the view passed to bind; a
        // true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRecipeChoiceOrgBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // e.g. if tv_confirm is absent, rv_content and tv_cancel are found, the break leaves id at
        // R.id.tv_confirm, and tv_title is not looked up.
        missingId:
        {
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a CardView root; another root class throws ClassCastException.
            return new PopupRecipeChoiceOrgBinding((CardView) rootView, rvContent, tvCancel,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
