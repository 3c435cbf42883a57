/*
 * Binds the activity_follow_send_plan layout: a LinearLayout root holding a ConstraintLayout, a
 * TitleBarView and four TextViews. inflate creates the tree without attaching it, optionally adds
 * it to a parent, and passes it to bind. bind looks up each of the six ids in order and returns
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_follow_send_plan. Each public field is set once through the constructor.
 */
public final class ActivityFollowSendPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout found below the root, not the root itself; getRoot returns the outer
     * LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clPatient;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvSendPatient;

    @NonNull
    public final TextView tvSendPatientCount;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvEdit;

    private ActivityFollowSendPlanBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPatient, @NonNull TitleBarView titleBarView, @NonNull TextView tvSendPatient, @NonNull TextView tvSendPatientCount, @NonNull TextView tvSend, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.clPatient = clPatient;
        this.titleBarView = titleBarView;
        this.tvSendPatient = tvSendPatient;
        this.tvSendPatientCount = tvSendPatientCount;
        this.tvSend = tvSend;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowSendPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root gets no parent-derived layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowSendPlanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view the
        // layout root rather than the parent, which bind needs. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_follow_send_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowSendPlanBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the throw below. id is assigned just
        // before each lookup, so it names the view that was missing.
        missingId: {
            id = R.id.cl_patient;
            ConstraintLayout clPatient = ViewBindings.findChildViewById(rootView, id);
            if (clPatient == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_send_patient;
            TextView tvSendPatient = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPatient == null) {
                break missingId;
            }
            // Looked up after tv_send_patient; if both were missing, only tv_send_patient would be
            // reported.
            id = R.id.tv_send_patient_count;
            TextView tvSendPatientCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPatientCount == null) {
                break missingId;
            }
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            return new ActivityFollowSendPlanBinding((LinearLayout) rootView, clPatient, titleBarView, tvSendPatient, tvSendPatientCount, tvSend, tvEdit);
        }
        // getResourceName gives the full resource name, for example <package>:id/tv_edit when only
        // tv_edit is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

