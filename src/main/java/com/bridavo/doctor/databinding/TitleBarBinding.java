/*
 * Binds the title_bar layout: a LinearLayout root with left, right, right-button and title text
 * views, plus a plain View under the id v_bottom_line. The two inflate overloads create the tree
 * and delegate to bind. bind finds the five children by id and builds the binding only when every
 * one is present. Callers that already have an inflated title bar root can call bind on it
 * directly.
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
 * Holds the views of title_bar. Each public field is set once through the constructor.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRightBtn;

    @NonNull
    public final TextView tvTitleGlobal;

    /**
     * Typed as plain View, so any widget class under v_bottom_line satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View vBottomLine;

    private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvRightBtn, @NonNull TextView tvTitleGlobal, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvRightBtn = tvRightBtn;
        this.tvTitleGlobal = tvTitleGlobal;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the returned root has no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves the id of the view that was
        // not found. For example, with tv_right missing, the message names tv_right, not tv_left.
        missingId: {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tv_right_btn;
            TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBtn == null) {
                break missingId;
            }
            id = R.id.tv_title_global;
            TextView tvTitleGlobal = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGlobal == null) {
                break missingId;
            }
            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }
            // The cast demands a LinearLayout root; a root of another type throws
            // ClassCastException even after all five lookups have passed.
            return new TitleBarBinding((LinearLayout) rootView, tvLeft, tvRight, tvRightBtn, tvTitleGlobal, vBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
