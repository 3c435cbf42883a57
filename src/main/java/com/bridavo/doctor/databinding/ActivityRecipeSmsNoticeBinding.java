/*
 * Binds the views of a LinearLayout-rooted layout. One of the two inflate overloads inflates
 * R.layout.activity_recipe_sms_notice and hands the root to bind, or a caller passes an already
 * inflated root to bind directly. bind looks up six required children beneath the root in
 * alphabetical order of their ids, from cl_send_sms to tv_flow_tip, and stops at the first one it
 * cannot find. The constructor is private and is called only from bind, after every lookup has
 * returned a view, so no instance can exist with a null field.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_recipe_sms_notice. Each public field is set once through the constructor.
 */
public final class ActivityRecipeSmsNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSendSms;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RecyclerView rvSmsLog;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvConfirmNotice;

    @NonNull
    public final TextView tvFlowTip;

    private ActivityRecipeSmsNoticeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSendSms, @NonNull EditText etPhone, @NonNull RecyclerView rvSmsLog, @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirmNotice, @NonNull TextView tvFlowTip) {
        this.rootView = rootView;
        this.clSendSms = clSendSms;
        this.etPhone = etPhone;
        this.rvSmsLog = rvSmsLog;
        this.titleBarView = titleBarView;
        this.tvConfirmNotice = tvConfirmNotice;
        this.tvFlowTip = tvFlowTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, not a child, so the caller gets the
        // whole inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityRecipeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeSmsNoticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The inflater only uses
        // parent to build the root's layout params, and the add is done by hand below. parent must
        // not be null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_recipe_sms_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so if a view is missing, the root is already inside parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeSmsNoticeBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so after a break id still holds the id whose
        // lookup came back null.
        int id;
        missingId: {
            id = R.id.cl_send_sms;
            ConstraintLayout clSendSms = ViewBindings.findChildViewById(rootView, id);
            if (clSendSms == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.rv_sms_log;
            RecyclerView rvSmsLog = ViewBindings.findChildViewById(rootView, id);
            if (rvSmsLog == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_confirm_notice;
            TextView tvConfirmNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmNotice == null) {
                break missingId;
            }
            id = R.id.tv_flow_tip;
            TextView tvFlowTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowTip == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ActivityRecipeSmsNoticeBinding((LinearLayout) rootView, clSendSms, etPhone, rvSmsLog, titleBarView, tvConfirmNotice, tvFlowTip);
        }
        // Example: with cl_send_sms present and both et_phone and tv_flow_tip absent, id is
        // et_phone here, the second lookup, so the message names only that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

