/*
 * Exposes the tv_diagnosis and tv_emr_time TextViews of msg_layout_doctor_advice. inflate builds
 * the tree and passes the root to bind, which requires both children before it returns the
 * binding.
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
 * Holds the views of msg_layout_doctor_advice. Each public field is set once through the constructor.
 */
public final class MsgLayoutDoctorAdviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvEmrTime;

    private MsgLayoutDoctorAdviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiagnosis, @NonNull TextView tvEmrTime) {
        this.rootView = rootView;
        this.tvDiagnosis = tvDiagnosis;
        this.tvEmrTime = tvEmrTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies LayoutParams. Attaching is done by
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_layout_doctor_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutDoctorAdviceBinding bind(@NonNull View rootView) {
        int id;
        // tv_diagnosis is checked first. If it is missing, tv_emr_time is never searched and the
        // exception names tv_diagnosis. The binding is built only when both are found.
        missingId: {
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_emr_time;
            TextView tvEmrTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEmrTime == null) {
                break missingId;
            }
            return new MsgLayoutDoctorAdviceBinding((LinearLayout) rootView, tvDiagnosis, tvEmrTime);
        }
        // id still refers to the failed lookup, so the message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

