/*
 * Binds the activity_tx_chat layout: a LinearLayout root with an AskChatLayout, an HMsgSwitcher, a
 * top row, a RelativeLayout container, a title bar and six text views. inflate builds the tree and
 * bind resolves all eleven ids in a fixed order. bind returns a binding when every id is found.
 * Otherwise it throws NullPointerException naming the first one that was not.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.ui.msg.custom.AskChatLayout;
import com.bridavo.doctor.widget.HMsgSwitcher;

public final class ActivityTxChatBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an AskChatLayout or a subclass; any other view under chat_layout makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AskChatLayout chatLayout;

    /**
     * Typed as HMsgSwitcher, so the lookup for hs_new_diagnosis carries the same type requirement.
     */
    @NonNull
    public final HMsgSwitcher hsNewDiagnosis;

    @NonNull
    public final LinearLayout llTopLayout;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAppointmentCite;

    @NonNull
    public final TextView tvDiagnosisDoc;

    @NonNull
    public final TextView tvDiagnosisGoing;

    @NonNull
    public final TextView tvDiagnosisHistory;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvHistoryMsg;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityTxChatBinding(@NonNull LinearLayout rootView, @NonNull AskChatLayout chatLayout,
                                  @NonNull HMsgSwitcher hsNewDiagnosis,
                                  @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout rlContainer,
                                  @NonNull TitleBarView titleBarView, @NonNull TextView tvAppointmentCite,
                                  @NonNull TextView tvDiagnosisDoc, @NonNull TextView tvDiagnosisGoing,
                                  @NonNull TextView tvDiagnosisHistory, @NonNull TextView tvEndTime,
                                  @NonNull TextView tvHistoryMsg) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.hsNewDiagnosis = hsNewDiagnosis;
        this.llTopLayout = llTopLayout;
        this.rlContainer = rlContainer;
        this.titleBarView = titleBarView;
        this.tvAppointmentCite = tvAppointmentCite;
        this.tvDiagnosisDoc = tvDiagnosisDoc;
        this.tvDiagnosisGoing = tvDiagnosisGoing;
        this.tvDiagnosisHistory = tvDiagnosisHistory;
        this.tvEndTime = tvEndTime;
        this.tvHistoryMsg = tvHistoryMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params; the root is attached in the next step if
        // requested.
        View root = inflater.inflate(R.layout.activity_tx_chat, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is left unchanged when it fails, so the
        // exception message names that view.
        int id;
        missingId:
        {
            // Order is chat_layout, hs_new_diagnosis, ll_top_layout, rl_container, title_bar_view,
            // tv_appointment_cite, tv_diagnosis_doc, tv_diagnosis_going, tv_diagnosis_history,
            // tv_end_time, tv_history_msg; when several are missing, only the first in this order
            // is reported.
            id = R.id.chat_layout;
            AskChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout != null) {
                id = R.id.hs_new_diagnosis;
                HMsgSwitcher hsNewDiagnosis = ViewBindings.findChildViewById(rootView, id);
                if (hsNewDiagnosis != null) {
                    id = R.id.ll_top_layout;
                    LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
                    if (llTopLayout != null) {
                        id = R.id.rl_container;
                        RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
                        if (rlContainer != null) {
                            id = R.id.title_bar_view;
                            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
                            if (titleBarView != null) {
                                id = R.id.tv_appointment_cite;
                                TextView tvAppointmentCite = ViewBindings.findChildViewById(rootView, id);
                                if (tvAppointmentCite != null) {
                                    id = R.id.tv_diagnosis_doc;
                                    TextView tvDiagnosisDoc = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDiagnosisDoc != null) {
                                        id = R.id.tv_diagnosis_going;
                                        TextView tvDiagnosisGoing = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDiagnosisGoing != null) {
                                            id = R.id.tv_diagnosis_history;
                                            TextView tvDiagnosisHistory = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDiagnosisHistory != null) {
                                                id = R.id.tv_end_time;
                                                TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvEndTime != null) {
                                                    id = R.id.tv_history_msg;
                                                    TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHistoryMsg != null) {
                                                        // ClassCastException here if the root passed in is
                                                        // not a LinearLayout.
                                                        return new ActivityTxChatBinding((LinearLayout) rootView,
                                                                chatLayout, hsNewDiagnosis, llTopLayout, rlContainer,
                                                                titleBarView, tvAppointmentCite, tvDiagnosisDoc,
                                                                tvDiagnosisGoing, tvDiagnosisHistory, tvEndTime,
                                                                tvHistoryMsg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; leaving the block falls through to the throw.
            break missingId;
        }

        // getResourceName gives "package:type/entry", e.g. "com.bridavo.doctor:id/tv_end_time",
        // which becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
