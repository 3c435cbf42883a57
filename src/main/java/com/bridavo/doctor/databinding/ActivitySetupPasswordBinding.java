/*
 * Binds the views of activity_setup_password (a title bar, three EditText fields and a submit
 * TextView) under a LinearLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the five children by ID and refuses to build a binding if any is
 * absent.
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
 * Holds the views of activity_setup_password. Each public field is set once through the constructor.
 */
public final class ActivitySetupPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * The three EditText fields are separate lookups of et_original_password, et_password and
     * et_password_again, so the layout must define all three IDs.
     */
    @NonNull
    public final EditText etOriginalPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final TextView tvSubmit;

    private ActivitySetupPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etOriginalPassword, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.etOriginalPassword = etOriginalPassword;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setup_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySetupPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null leaves the block early. For instance, if only tv_submit is
        // absent, the first four checks pass and the throw reports R.id.tv_submit.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.et_original_password;
            EditText etOriginalPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOriginalPassword == null) {
                break missingId;
            }
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.et_password_again;
            EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordAgain == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // Casting the root to LinearLayout matches getRoot's return type; a root of a
            // different class throws ClassCastException here.
            return new ActivitySetupPasswordBinding((LinearLayout) rootView, titleBarView, etOriginalPassword, etPassword, etPasswordAgain, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
