/*
 * Binds the views of the adapter_assistant_message_list layout to typed final fields; the layout
 * is a ConstraintLayout row with an unread-count badge, an icon and five text views. Either
 * inflate overload inflates the layout detached and hands the root to bind. bind looks up every
 * child by id and builds the binding only when all seven are found. Callers then read the public
 * fields and getRoot instead of searching the tree themselves, and no field changes after
 * construction.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAssistantMessageListBinding implements ViewBinding {
    /**
     * Root view given to bind; exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final UnreadCountTextView conversationUnread;
    public final ImageView ivIcon;
    public final TextView tvDoctorInfo;
    public final TextView tvLastMsg;
    public final TextView tvPatientInfo;
    public final TextView tvStatus;
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AdapterAssistantMessageListBinding(ConstraintLayout rootView, UnreadCountTextView conversationUnread, ImageView ivIcon, TextView tvDoctorInfo, TextView tvLastMsg, TextView tvPatientInfo, TextView tvStatus, TextView tvTime) {
        this.rootView = rootView;
        this.conversationUnread = conversationUnread;
        this.ivIcon = ivIcon;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvLastMsg = tvLastMsg;
        this.tvPatientInfo = tvPatientInfo;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Looks up children in a fixed order: conversation_unread, iv_icon, tv_doctor_info,
     * tv_last_msg, tv_patient_info, tv_status, tv_time. The view must be the layout's root,
     * because it is cast to ConstraintLayout and any other root type fails with
     * ClassCastException.
     */
    public static AdapterAssistantMessageListBinding bind(View view) {
        // id is updated just before each lookup, so when one returns null it still holds that
        // view's id. For example, if tv_last_msg is missing, the three earlier views were found,
        // the later ones are never searched, and the exception names tv_last_msg.
        int id = R.id.conversation_unread;
        UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewBindings.findChildViewById(view, R.id.conversation_unread);
        if (conversationUnread != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (ivIcon != null) {
                id = R.id.tv_doctor_info;
                TextView tvDoctorInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_doctor_info);
                if (tvDoctorInfo != null) {
                    id = R.id.tv_last_msg;
                    TextView tvLastMsg = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last_msg);
                    if (tvLastMsg != null) {
                        id = R.id.tv_patient_info;
                        TextView tvPatientInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_patient_info);
                        if (tvPatientInfo != null) {
                            id = R.id.tv_status;
                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                            if (tvStatus != null) {
                                id = R.id.tv_time;
                                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                if (tvTime != null) {
                                    return new AdapterAssistantMessageListBinding((ConstraintLayout) view, conversationUnread, ivIcon, tvDoctorInfo, tvLastMsg, tvPatientInfo, tvStatus, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the name comes back in package:id/entry form
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and does not attach, so the inflater has no parent from which to
     * build the root's layout params.
     */
    public static AdapterAssistantMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static AdapterAssistantMessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself, which bind can
        // cast. The parent still supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.adapter_assistant_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
