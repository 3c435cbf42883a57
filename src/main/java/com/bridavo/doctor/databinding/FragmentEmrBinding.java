/*
 * Wraps the fragment_emr layout, exposing thirteen child views as typed fields: an EditText, an
 * ImageView, two RecyclerViews, eight TextViews and a LinearLayout. Callers get an instance
 * through an inflate overload, which inflates the layout and passes the root to bind, or by
 * calling bind on a tree they already hold. Bind searches for each view by ID in a fixed order and
 * returns only when all thirteen are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first ID it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_emr. Each public field is set once through the constructor.
 */
public final class FragmentEmrBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned through getRoot so callers can add it to a
     * container or hand it to a fragment.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etChiefComplaint;

    @NonNull
    public final ImageView ivDiagnosisArrow;

    @NonNull
    public final RecyclerView rvEmrProject;

    @NonNull
    public final RecyclerView rvEmrUnMustProject;

    @NonNull
    public final TextView tvAiAnalyze;

    @NonNull
    public final TextView tvChiefComplaintTitle;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvDiagnosisTitle;

    @NonNull
    public final TextView tvDiseaseTime;

    @NonNull
    public final TextView tvDiseaseTimeTitle;

    @NonNull
    public final TextView tvInquirySheet;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final LinearLayout llDiagnosis;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * which keeps each NonNull field truthful.
     */
    private FragmentEmrBinding(@NonNull LinearLayout rootView, @NonNull EditText etChiefComplaint, @NonNull ImageView ivDiagnosisArrow, @NonNull RecyclerView rvEmrProject, @NonNull RecyclerView rvEmrUnMustProject, @NonNull TextView tvAiAnalyze, @NonNull TextView tvChiefComplaintTitle, @NonNull TextView tvDiagnosis, @NonNull TextView tvDiagnosisTitle, @NonNull TextView tvDiseaseTime, @NonNull TextView tvDiseaseTimeTitle, @NonNull TextView tvInquirySheet, @NonNull TextView tvMore, @NonNull LinearLayout llDiagnosis) {
        this.rootView = rootView;
        this.etChiefComplaint = etChiefComplaint;
        this.ivDiagnosisArrow = ivDiagnosisArrow;
        this.rvEmrProject = rvEmrProject;
        this.rvEmrUnMustProject = rvEmrUnMustProject;
        this.tvAiAnalyze = tvAiAnalyze;
        this.tvChiefComplaintTitle = tvChiefComplaintTitle;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDiagnosisTitle = tvDiagnosisTitle;
        this.tvDiseaseTime = tvDiseaseTime;
        this.tvDiseaseTimeTitle = tvDiseaseTimeTitle;
        this.tvInquirySheet = tvInquirySheet;
        this.tvMore = tvMore;
        this.llDiagnosis = llDiagnosis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmrBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent here only supplies layout params, and attaching,
        // when asked, is done by addView below.
        View root = inflater.inflate(R.layout.fragment_emr, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmrBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows the same pattern: set id, search the descendants of rootView,
        // break out on null.
        missingId: {
            // The order of these lookups decides which ID is reported when several are absent;
            // with both tv_more and ll_diagnosis missing, the break at tv_more comes first, so the
            // message names tv_more.
            id = R.id.et_chief_complaint;
            EditText etChiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (etChiefComplaint == null) {
                break missingId;
            }
            id = R.id.iv_diagnosis_arrow;
            ImageView ivDiagnosisArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDiagnosisArrow == null) {
                break missingId;
            }
            id = R.id.rv_emr_project;
            RecyclerView rvEmrProject = ViewBindings.findChildViewById(rootView, id);
            if (rvEmrProject == null) {
                break missingId;
            }
            id = R.id.rv_emr_un_must_project;
            RecyclerView rvEmrUnMustProject = ViewBindings.findChildViewById(rootView, id);
            if (rvEmrUnMustProject == null) {
                break missingId;
            }
            id = R.id.tv_ai_analyze;
            TextView tvAiAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (tvAiAnalyze == null) {
                break missingId;
            }
            id = R.id.tv_chief_complaint_title;
            TextView tvChiefComplaintTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChiefComplaintTitle == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_diagnosis_title;
            TextView tvDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosisTitle == null) {
                break missingId;
            }
            id = R.id.tv_disease_time;
            TextView tvDiseaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseTime == null) {
                break missingId;
            }
            id = R.id.tv_disease_time_title;
            TextView tvDiseaseTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseTimeTitle == null) {
                break missingId;
            }
            id = R.id.tv_inquiry_sheet;
            TextView tvInquirySheet = ViewBindings.findChildViewById(rootView, id);
            if (tvInquirySheet == null) {
                break missingId;
            }
            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.ll_diagnosis;
            // Looked up last, so a missing ll_diagnosis is reported only when all twelve earlier
            // views were found.
            LinearLayout llDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (llDiagnosis == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentEmrBinding((LinearLayout) rootView, etChiefComplaint, ivDiagnosisArrow, rvEmrProject, rvEmrUnMustProject, tvAiAnalyze, tvChiefComplaintTitle, tvDiagnosis, tvDiagnosisTitle, tvDiseaseTime, tvDiseaseTimeTitle, tvInquirySheet, tvMore, llDiagnosis);
        }
        // id still holds the value set just before the failed lookup, so the resource name matches
        // the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended to
        // a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

