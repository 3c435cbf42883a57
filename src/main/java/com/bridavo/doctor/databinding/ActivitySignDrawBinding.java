/*
 * Binds the title bar, SignPadView and two TextViews of activity_sign_draw under a LinearLayout
 * root, so callers need no findViewById calls. The inflate overloads only create and optionally
 * attach the tree. bind does all the checking, looking up four IDs in order and throwing on the
 * first one that is absent.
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
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.recipe.signature.SignPadView;

/**
 * Holds the views of activity_sign_draw. Each public field is set once through the constructor.
 */
public final class ActivitySignDrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Typed as SignPadView, so the view with ID sign_pad must be of that class for the assignment
     * in bind to succeed.
     */
    @NonNull
    public final SignPadView signPad;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    private ActivitySignDrawBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull SignPadView signPad, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.signPad = signPad;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignDrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignDrawBinding bind(@NonNull View rootView) {
        int id;
        // Check order is title_bar_view, sign_pad, tv_clear, tv_confirm. If sign_pad and tv_clear
        // were both missing, the message would name sign_pad.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.sign_pad;
            SignPadView signPad = ViewBindings.findChildViewById(rootView, id);
            if (signPad == null) {
                break missingId;
            }
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Only reachable after all four checks pass; a root that is not a LinearLayout fails
            // the cast here.
            return new ActivitySignDrawBinding((LinearLayout) rootView, titleBarView, signPad, tvClear, tvConfirm);
        }
        // The message carries the resource name of the missing view, not its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
