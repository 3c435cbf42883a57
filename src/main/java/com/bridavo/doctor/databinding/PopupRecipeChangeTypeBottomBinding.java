/*
 * Gives typed access to the popup_recipe_change_type_bottom layout: an ImageView and a
 * RecyclerView under a LinearLayoutCompat root. inflate builds the tree and calls bind, which
 * finds iv_close then rv_recipe_type and wraps them with the root, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupRecipeChangeTypeBottomBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final ImageView ivClose;

    public final RecyclerView rvRecipeType;

    private PopupRecipeChangeTypeBottomBinding(
            LinearLayoutCompat rootView,
            ImageView ivClose, RecyclerView rvRecipeType) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvRecipeType = rvRecipeType;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no container layout params and stays detached for the caller to
     * place.
     */
    public static PopupRecipeChangeTypeBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRecipeChangeTypeBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing, so it returns the layout root; that root, not parent, is
        // what bind must receive.
        View root = inflater.inflate(R.layout.popup_recipe_change_type_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRecipeChangeTypeBottomBinding bind(View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Because id is set before each lookup, an absent iv_close is reported even if
        // rv_recipe_type is also absent, and rv_recipe_type is not searched.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_recipe_type;
            RecyclerView rvRecipeType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRecipeType == null) {
                break missingId;
            }

            return new PopupRecipeChangeTypeBottomBinding((LinearLayoutCompat) rootView, ivClose,
                    rvRecipeType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
