/*
 * Binds the activity_tx_history_chat layout, whose LinearLayout root holds a HistoryChatLayout and
 * a title bar. inflate creates the tree, and bind looks up chat_layout and then title_bar_view. It
 * returns a binding only when both are found and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.HistoryChatLayout;

public final class ActivityTxHistoryChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as HistoryChatLayout, so the view under chat_layout must be that type or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HistoryChatLayout chatLayout;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Private; only bind builds an instance, after both views are found.
     */
    private ActivityTxHistoryChatBinding(@NonNull LinearLayout rootView,
                                         @NonNull HistoryChatLayout chatLayout,
                                         @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tx_history_chat, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxHistoryChatBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so after a failure it names chat_layout or title_bar_view,
        // whichever was missing.
        int id;
        missingId:
        {
            id = R.id.chat_layout;
            HistoryChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout != null) {
                id = R.id.title_bar_view;
                TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
                if (titleBarView != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new ActivityTxHistoryChatBinding((LinearLayout) rootView, chatLayout, titleBarView);
                }
            }
            break missingId;
        }

        // For example, a missing title bar gives "Missing required view with ID:
        // com.bridavo.doctor:id/title_bar_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
