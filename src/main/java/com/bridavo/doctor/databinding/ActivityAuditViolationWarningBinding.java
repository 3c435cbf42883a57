/*
 * Binds activity_audit_violation_warning. bind resolves, one after another by id, a title bar, two
 * message text views, an editable reason field, and back and submit text views, then wraps them
 * with the LinearLayout root. inflate is the usual entry point; it differs from calling bind
 * directly only in creating the tree first and optionally attaching it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_audit_violation_warning. Each public field is set once through the constructor.
 */
public final class ActivityAuditViolationWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvMessage;

    /**
     * If the view with this id is not an EditText, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null
     * before calling it.
     */
    private ActivityAuditViolationWarningBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvResult, @NonNull TextView tvMessage, @NonNull EditText etReason, @NonNull TextView tvBack, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvResult = tvResult;
        this.tvMessage = tvMessage;
        this.etReason = etReason;
        this.tvBack = tvBack;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuditViolationWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuditViolationWarningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but attaching waits for addView
        // below. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_audit_violation_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuditViolationWarningBinding bind(@NonNull View rootView) {
        // Six lookups run in a fixed order: title bar, result, message, reason, back, submit. Each
        // one sets id before searching, so on the first miss the break leaves id naming that view.
        // For example, a layout lacking only tv_back fails with its name after four successful
        // lookups.
        int id;
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }
            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            return new ActivityAuditViolationWarningBinding((LinearLayout) rootView, titleBarView, tvResult, tvMessage, etReason, tvBack, tvSubmit);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
