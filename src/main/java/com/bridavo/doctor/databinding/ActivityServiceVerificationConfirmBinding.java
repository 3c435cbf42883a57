/*
 * Wraps the view tree inflated from activity_service_verification_confirm so callers reach its
 * eleven required child views through typed fields instead of repeated lookups. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind, or
 * through bind directly for a view tree that already exists. bind looks up each child by ID in a
 * fixed order and constructs the binding only once every lookup has succeeded. The first missing
 * view ends the search with a NullPointerException naming that ID, and getRoot returns the
 * LinearLayout root the fields were found under.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_service_verification_confirm. Each public field is set once through the constructor.
 */
public final class ActivityServiceVerificationConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects; it is
     * the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final RecyclerView rvServiceInfo;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvPatientIdCard;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPicCount;

    /**
     * Private so that instances come only from bind, which passes a non-null view found under
     * rootView for every argument.
     */
    private ActivityServiceVerificationConfirmBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPics, @NonNull RecyclerView rvServiceInfo, @NonNull TitleBarView titleBarView, @NonNull TextView tvBack, @NonNull TextView tvComments, @NonNull TextView tvConfirm, @NonNull TextView tvDiagnosis, @NonNull TextView tvPatientIdCard, @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientPhone, @NonNull TextView tvPicCount) {
        this.rootView = rootView;
        this.rvPics = rvPics;
        this.rvServiceInfo = rvServiceInfo;
        this.titleBarView = titleBarView;
        this.tvBack = tvBack;
        this.tvComments = tvComments;
        this.tvConfirm = tvConfirm;
        this.tvDiagnosis = tvDiagnosis;
        this.tvPatientIdCard = tvPatientIdCard;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPicCount = tvPicCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent without adding it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_service_verification_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceVerificationConfirmBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
        // return inside means all eleven views were found. For example, if rv_pics exists but
        // rv_service_info does not, the break happens with id equal to R.id.rv_service_info and
        // the later checks never run.
        missingId: {
            id = R.id.rv_pics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }
            id = R.id.rv_service_info;
            RecyclerView rvServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceInfo == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }
            id = R.id.tv_comments;
            TextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_patient_id_card;
            TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientIdCard == null) {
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
            id = R.id.tv_pic_count;
            TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPicCount == null) {
                break missingId;
            }
            // The cast requires the root itself to be a LinearLayout; any other root type fails
            // here with ClassCastException even when all the children exist.
            return new ActivityServiceVerificationConfirmBinding((LinearLayout) rootView, rvPics, rvServiceInfo, titleBarView, tvBack, tvComments, tvConfirm, tvDiagnosis, tvPatientIdCard, tvPatientInfo, tvPatientPhone, tvPicCount);
        }
        // Turns the numeric ID into its resource name, so the exception message shows a layout ID
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

