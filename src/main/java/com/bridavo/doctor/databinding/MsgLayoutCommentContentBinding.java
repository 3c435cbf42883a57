/*
 * Exposes the rating_bar child of msg_layout_comment_content. inflate builds the tree and hands it
 * to bind, which verifies the child exists before it creates the binding returned to callers.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of msg_layout_comment_content. Each public field is set once through the constructor.
 */
public final class MsgLayoutCommentContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is typed as ProgressBar, so callers get the ProgressBar API (progress, max)
     * without casting.
     */
    @NonNull
    public final ProgressBar ratingBar;

    private MsgLayoutCommentContentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutCommentContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_layout_comment_content, parent, false);
        // Attaching is done here rather than by the inflater, whose attachToRoot is always false.
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutCommentContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rating_bar;
            ProgressBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            return new MsgLayoutCommentContentBinding((LinearLayout) rootView, ratingBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text. For example, a missing rating_bar is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

