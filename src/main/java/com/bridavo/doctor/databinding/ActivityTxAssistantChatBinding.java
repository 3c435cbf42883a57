/*
 * Binds the activity_tx_assistant_chat layout: a LinearLayout root holding an AskChatLayout, a top
 * menu row, a title bar and five text views. Both inflate overloads create the tree and hand the
 * root to bind. bind resolves the eight ids one after another and returns a binding only when all
 * are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.AskChatLayout;

public final class ActivityTxAssistantChatBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as AskChatLayout, so the view under chat_layout must be that type or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AskChatLayout chatLayout;

    @NonNull
    public final LinearLayout llTopMenuLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDiagnosisDoc;

    @NonNull
    public final TextView tvDiagnosisGoing;

    @NonNull
    public final TextView tvDiagnosisHistory;

    @NonNull
    public final TextView tvHistoryMsg;

    @NonNull
    public final TextView tvTimeHint;

    /**
     * Private, so every instance comes from bind with all eight views already confirmed non-null.
     */
    private ActivityTxAssistantChatBinding(@NonNull LinearLayout rootView,
                                           @NonNull AskChatLayout chatLayout,
                                           @NonNull LinearLayout llTopMenuLayout,
                                           @NonNull TitleBarView titleBarView,
                                           @NonNull TextView tvDiagnosisDoc, @NonNull TextView tvDiagnosisGoing,
                                           @NonNull TextView tvDiagnosisHistory, @NonNull TextView tvHistoryMsg,
                                           @NonNull TextView tvTimeHint) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.llTopMenuLayout = llTopMenuLayout;
        this.titleBarView = titleBarView;
        this.tvDiagnosisDoc = tvDiagnosisDoc;
        this.tvDiagnosisGoing = tvDiagnosisGoing;
        this.tvDiagnosisHistory = tvDiagnosisHistory;
        this.tvHistoryMsg = tvHistoryMsg;
        this.tvTimeHint = tvTimeHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_tx_assistant_chat, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if asked to attach with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxAssistantChatBinding bind(@NonNull View rootView) {
        // Not reset when a lookup fails, so after the block it holds the id that came back null.
        int id;
        missingId:
        {
            // Lookups run chat_layout, ll_top_menu_layout, title_bar_view, tv_diagnosis_doc,
            // tv_diagnosis_going, tv_diagnosis_history, tv_history_msg, tv_time_hint, and stop at
            // the first null.
            id = R.id.chat_layout;
            AskChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout != null) {
                id = R.id.ll_top_menu_layout;
                LinearLayout llTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
                if (llTopMenuLayout != null) {
                    id = R.id.title_bar_view;
                    TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
                    if (titleBarView != null) {
                        id = R.id.tv_diagnosis_doc;
                        TextView tvDiagnosisDoc = ViewBindings.findChildViewById(rootView, id);
                        if (tvDiagnosisDoc != null) {
                            id = R.id.tv_diagnosis_going;
                            TextView tvDiagnosisGoing = ViewBindings.findChildViewById(rootView, id);
                            if (tvDiagnosisGoing != null) {
                                id = R.id.tv_diagnosis_history;
                                TextView tvDiagnosisHistory = ViewBindings.findChildViewById(rootView, id);
                                if (tvDiagnosisHistory != null) {
                                    id = R.id.tv_history_msg;
                                    TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
                                    if (tvHistoryMsg != null) {
                                        id = R.id.tv_time_hint;
                                        TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTimeHint != null) {
                                            // Throws ClassCastException if the root is not a
                                            // LinearLayout.
                                            return new ActivityTxAssistantChatBinding((LinearLayout) rootView,
                                                    chatLayout, llTopMenuLayout, titleBarView, tvDiagnosisDoc,
                                                    tvDiagnosisGoing, tvDiagnosisHistory, tvHistoryMsg, tvTimeHint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached after a failed lookup; exits to the throw below.
            break missingId;
        }

        // e.g. a missing chat_layout yields "Missing required view with ID:
        // com.bridavo.doctor:id/chat_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
