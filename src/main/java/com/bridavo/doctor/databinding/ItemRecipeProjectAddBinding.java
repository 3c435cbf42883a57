/*
 * Gives typed access to the two text views of the item_recipe_project_add layout, tvAdd and
 * tvAiInquiry, under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which looks up both children in that order and only then calls the private constructor.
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
 * Holds the views of item_recipe_project_add. Each public field is set once through the constructor.
 */
public final class ItemRecipeProjectAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAiInquiry;

    private ItemRecipeProjectAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd, @NonNull TextView tvAiInquiry) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvAiInquiry = tvAiInquiry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecipeProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeProjectAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the layout root, not parent, while parent
        // still supplies layout params; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recipe_project_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecipeProjectAddBinding bind(@NonNull View rootView) {
        int id;
        // If tv_add is missing, the block exits with id equal to R.id.tv_add and tv_ai_inquiry is
        // never looked up.
        missingId: {
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_ai_inquiry;
            TextView tvAiInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvAiInquiry == null) {
                break missingId;
            }
            return new ItemRecipeProjectAddBinding((LinearLayout) rootView, tvAdd, tvAiInquiry);
        }
        // The resource name turns the numeric id into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

