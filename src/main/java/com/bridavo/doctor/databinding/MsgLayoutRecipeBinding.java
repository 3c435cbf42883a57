/*
 * Wraps a view tree from msg_layout_recipe and holds its three TextViews: tvDesc, tvDosageForm and
 * tvRecipeTime. Creation always passes through bind, whether from inflate or from an existing
 * view. bind finds all three or throws, and the private constructor only stores what bind found.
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
 * Holds the views of msg_layout_recipe. Each public field is set once through the constructor.
 */
public final class MsgLayoutRecipeBinding implements ViewBinding {
    /**
     * Narrowed from the View given to bind; getRoot hands it back typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDosageForm;

    @NonNull
    public final TextView tvRecipeTime;

    private MsgLayoutRecipeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvDosageForm, @NonNull TextView tvRecipeTime) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvDosageForm = tvDosageForm;
        this.tvRecipeTime = tvRecipeTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutRecipeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; whether the view joins parent is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.msg_layout_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutRecipeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is tv_desc, tv_dosage_form, tv_recipe_time. If tv_desc and tv_recipe_time
        // are both missing, only tv_desc is named, since the block exits at the first null.
        missingId: {
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form;
            TextView tvDosageForm = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageForm == null) {
                break missingId;
            }
            id = R.id.tv_recipe_time;
            TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeTime == null) {
                break missingId;
            }
            return new MsgLayoutRecipeBinding((LinearLayout) rootView, tvDesc, tvDosageForm, tvRecipeTime);
        }
        // Reached only after a break, so id still holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

