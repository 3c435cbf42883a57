/*
 * Binds popup_view_dispensatory_xi, exposing its LinearLayout root, an ImageView iv_close and a
 * TextView tv_instruction. The inflate overloads create the tree, and bind looks up iv_close then
 * tv_instruction, constructing the binding only when both are present.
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
 * Holds the views of popup_view_dispensatory_xi. Each public field is set once through the constructor.
 */
public final class PopupViewDispensatoryXiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The class never sets its text; whoever holds the binding does.
     */
    @NonNull
    public final TextView tvInstruction;

    private PopupViewDispensatoryXiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvInstruction) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvInstruction = tvInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewDispensatoryXiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupViewDispensatoryXiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the root itself comes back; attaching is left to addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_view_dispensatory_xi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewDispensatoryXiBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id naming that view, so the exception below reports
        // exactly which one is absent. iv_close is tried before tv_instruction.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new PopupViewDispensatoryXiBinding((LinearLayout) rootView, ivClose, tvInstruction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

