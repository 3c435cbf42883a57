/*
 * Exposes the views of the service-verification layout: the title bar, four patient and diagnosis
 * TextViews, a RecyclerView, an EditText and a final TextView. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up the eight children one at a time, in the order
 * they are declared here, and throws on the first one it cannot find. Otherwise it builds the
 * binding around the root LinearLayout.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_service_verification. Each public field is set once through the constructor.
 */
public final class ActivityServiceVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPatientIdCard;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final RecyclerView rvServiceInfo;

    /**
     * Declared as EditText, so the view with this id must be an EditText or a subclass of it; a
     * plain TextView there fails the lookup's cast.
     */
    @NonNull
    public final EditText etComments;

    @NonNull
    public final TextView tvNext;

    /**
     * Five of the parameters are TextViews, so swapping two of them in the call from bind compiles
     * but binds the wrong views.
     */
    private ActivityServiceVerificationBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientPhone, @NonNull TextView tvPatientIdCard, @NonNull TextView tvDiagnosis, @NonNull RecyclerView rvServiceInfo, @NonNull EditText etComments, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPatientIdCard = tvPatientIdCard;
        this.tvDiagnosis = tvDiagnosis;
        this.rvServiceInfo = rvServiceInfo;
        this.etComments = etComments;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the layout_* attributes on the root element unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView, not by the inflater; true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_service_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches and breaks on null, so the id left in place names the first
        // absent view in this order.
        missingId: {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_patient_phone;
            TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhone == null) {
                break missingId;
            }
            id = R.id.tv_patient_id_card;
            TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientIdCard == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.rv_service_info;
            RecyclerView rvServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceInfo == null) {
                break missingId;
            }
            // If et_comments exists but is a TextView rather than an EditText, the cast of the
            // generic result throws ClassCastException here instead of taking the missing-view
            // path.
            id = R.id.et_comments;
            EditText etComments = ViewBindings.findChildViewById(rootView, id);
            if (etComments == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // Runs only after all eight lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityServiceVerificationBinding((LinearLayout) rootView, titleBarView, tvPatientInfo, tvPatientPhone, tvPatientIdCard, tvDiagnosis, rvServiceInfo, etComments, tvNext);
        }
        // The message carries the full resource name of the missing id, as returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
