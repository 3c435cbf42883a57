/*
 * Inflates the activity_emr_detail layout, finds each required child view by id and keeps the
 * results as final fields on one object. Control runs from either inflate overload into bind, and
 * bind calls the private constructor only once every lookup has succeeded. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a binding object never exists
 * with a missing view. The object holds only view references and does no work after construction;
 * getRoot hands back the top-level LinearLayout for the caller to show.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_emr_detail. Each public field is set once through the constructor.
 */
public final class ActivityEmrDetailBinding implements ViewBinding {
    /**
     * The inflated top-level view is kept private and exposed only through getRoot(). bind casts
     * it to LinearLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field holds the child that bind found under the matching id, for example
     * flBottomBtn under R.id.fl_bottom_btn. Callers reach the views through these fields instead
     * of calling findViewById themselves.
     */
    @NonNull
    public final FrameLayout flBottomBtn;

    @NonNull
    public final ImageView ivDoctorSign;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final LinearLayout llReportImg;

    /**
     * rvImages and rvReportImgs are two separate lists, each bound under its own id. Nothing in
     * this class sets an adapter or layout manager on either of them, so the caller must do that
     * before they can show items.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final RecyclerView rvReportImgs;

    /**
     * The field is typed as the app's TitleBarView, so the view under title_bar_view must be that
     * class or a subclass. Any other type makes bind fail with ClassCastException instead of its
     * missing-view message.
     */
    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Most TextView fields come in pairs: a value view and a view whose name ends in Title, each
     * under its own id. Both views of a pair are required.
     */
    @NonNull
    public final TextView tvAssistCheck;

    @NonNull
    public final TextView tvAssistCheckTitle;

    @NonNull
    public final TextView tvBloodSugar;

    @NonNull
    public final TextView tvBloodSugarTitle;

    @NonNull
    public final TextView tvClinicalDiagnosis;

    @NonNull
    public final TextView tvClinicalDiagnosisTitle;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDiastolicPressure;

    @NonNull
    public final TextView tvDiastolicPressureTitle;

    @NonNull
    public final TextView tvDiseaseTime;

    @NonNull
    public final TextView tvDiseaseTimeTitle;

    @NonNull
    public final TextView tvDisposalOpinion;

    @NonNull
    public final TextView tvDisposalOpinionTitle;

    @NonNull
    public final TextView tvFourDiagnostic;

    @NonNull
    public final TextView tvFourDiagnosticTitle;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvHeartRateTitle;

    @NonNull
    public final TextView tvPastMedicalHistory;

    @NonNull
    public final TextView tvPastMedicalHistoryTitle;

    @NonNull
    public final TextView tvPatientAge;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPresentMedicalHistory;

    @NonNull
    public final TextView tvPresentMedicalHistoryTitle;

    @NonNull
    public final TextView tvPrincipalAction;

    @NonNull
    public final TextView tvPrincipalActionTitle;

    @NonNull
    public final TextView tvReuse;

    @NonNull
    public final TextView tvSystolicPressure;

    @NonNull
    public final TextView tvSystolicPressureTitle;

    @NonNull
    public final TextView tvTcmDifferentiation;

    @NonNull
    public final TextView tvTcmDifferentiationTitle;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureTitle;

    @NonNull
    public final TextView tvTitleRecipe;

    @NonNull
    public final TextView tvVisitTime;

    @NonNull
    public final TextView tvVisitType;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView tvWeightTitle;

    /**
     * The constructor is private, so instances come only from bind. It stores the references as
     * given and does no null checks, because bind has already verified every one of them.
     */
    private ActivityEmrDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottomBtn, @NonNull ImageView ivDoctorSign, @NonNull LinearLayout llContentRoot, @NonNull LinearLayout llReportImg, @NonNull RecyclerView rvImages, @NonNull RecyclerView rvReportImgs, @NonNull TitleBarView titleBarView, @NonNull TextView tvAssistCheck, @NonNull TextView tvAssistCheckTitle, @NonNull TextView tvBloodSugar, @NonNull TextView tvBloodSugarTitle, @NonNull TextView tvClinicalDiagnosis, @NonNull TextView tvClinicalDiagnosisTitle, @NonNull TextView tvDept, @NonNull TextView tvDiastolicPressure, @NonNull TextView tvDiastolicPressureTitle, @NonNull TextView tvDiseaseTime, @NonNull TextView tvDiseaseTimeTitle, @NonNull TextView tvDisposalOpinion, @NonNull TextView tvDisposalOpinionTitle, @NonNull TextView tvFourDiagnostic, @NonNull TextView tvFourDiagnosticTitle, @NonNull TextView tvHeartRate, @NonNull TextView tvHeartRateTitle, @NonNull TextView tvPastMedicalHistory, @NonNull TextView tvPastMedicalHistoryTitle, @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex, @NonNull TextView tvPresentMedicalHistory, @NonNull TextView tvPresentMedicalHistoryTitle, @NonNull TextView tvPrincipalAction, @NonNull TextView tvPrincipalActionTitle, @NonNull TextView tvReuse, @NonNull TextView tvSystolicPressure, @NonNull TextView tvSystolicPressureTitle, @NonNull TextView tvTcmDifferentiation, @NonNull TextView tvTcmDifferentiationTitle, @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureTitle, @NonNull TextView tvTitleRecipe, @NonNull TextView tvVisitTime, @NonNull TextView tvVisitType, @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle) {
        this.rootView = rootView;
        this.flBottomBtn = flBottomBtn;
        this.ivDoctorSign = ivDoctorSign;
        this.llContentRoot = llContentRoot;
        this.llReportImg = llReportImg;
        this.rvImages = rvImages;
        this.rvReportImgs = rvReportImgs;
        this.titleBarView = titleBarView;
        this.tvAssistCheck = tvAssistCheck;
        this.tvAssistCheckTitle = tvAssistCheckTitle;
        this.tvBloodSugar = tvBloodSugar;
        this.tvBloodSugarTitle = tvBloodSugarTitle;
        this.tvClinicalDiagnosis = tvClinicalDiagnosis;
        this.tvClinicalDiagnosisTitle = tvClinicalDiagnosisTitle;
        this.tvDept = tvDept;
        this.tvDiastolicPressure = tvDiastolicPressure;
        this.tvDiastolicPressureTitle = tvDiastolicPressureTitle;
        this.tvDiseaseTime = tvDiseaseTime;
        this.tvDiseaseTimeTitle = tvDiseaseTimeTitle;
        this.tvDisposalOpinion = tvDisposalOpinion;
        this.tvDisposalOpinionTitle = tvDisposalOpinionTitle;
        this.tvFourDiagnostic = tvFourDiagnostic;
        this.tvFourDiagnosticTitle = tvFourDiagnosticTitle;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateTitle = tvHeartRateTitle;
        this.tvPastMedicalHistory = tvPastMedicalHistory;
        this.tvPastMedicalHistoryTitle = tvPastMedicalHistoryTitle;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientName = tvPatientName;
        this.tvPatientSex = tvPatientSex;
        this.tvPresentMedicalHistory = tvPresentMedicalHistory;
        this.tvPresentMedicalHistoryTitle = tvPresentMedicalHistoryTitle;
        this.tvPrincipalAction = tvPrincipalAction;
        this.tvPrincipalActionTitle = tvPrincipalActionTitle;
        this.tvReuse = tvReuse;
        this.tvSystolicPressure = tvSystolicPressure;
        this.tvSystolicPressureTitle = tvSystolicPressureTitle;
        this.tvTcmDifferentiation = tvTcmDifferentiation;
        this.tvTcmDifferentiationTitle = tvTcmDifferentiationTitle;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureTitle = tvTemperatureTitle;
        this.tvTitleRecipe = tvTitleRecipe;
        this.tvVisitTime = tvVisitTime;
        this.tvVisitType = tvVisitType;
        this.tvWeight = tvWeight;
        this.tvWeightTitle = tvWeightTitle;
    }

    /**
     * Returns the same LinearLayout that bind received. This is the view to pass to setContentView
     * or to add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller places it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent, if given, only supplies layout params. The
     * root is then added by hand when attachToParent is true; passing true with a null parent
     * throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_emr_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required id beneath rootView in a fixed order and builds the binding only if
     * all are found; otherwise it throws for the first id that is missing.
     */
    @NonNull
    public static ActivityEmrDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        missingId: {
            // id is assigned before each lookup, and the code after the block relies on that order
            // to report the right id.
            id = R.id.fl_bottom_btn;
            FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (flBottomBtn == null) {
                // The break leaves the labeled block at once, skipping the remaining lookups and
                // the constructor call. For example, if fl_bottom_btn is absent, no other id is
                // checked and the message names fl_bottom_btn.
                break missingId;
            }
            id = R.id.iv_doctor_sign;
            // findChildViewById is generic in its return type, so the result is cast to the
            // variable's type on assignment. A view of another class under this id causes
            // ClassCastException here, not the missing-view message.
            ImageView ivDoctorSign = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorSign == null) {
                break missingId;
            }
            id = R.id.ll_content_root;
            LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentRoot == null) {
                break missingId;
            }
            id = R.id.ll_report_img;
            LinearLayout llReportImg = ViewBindings.findChildViewById(rootView, id);
            if (llReportImg == null) {
                break missingId;
            }
            id = R.id.rv_images;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }
            id = R.id.rv_report_imgs;
            RecyclerView rvReportImgs = ViewBindings.findChildViewById(rootView, id);
            if (rvReportImgs == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Lookups follow the alphabetical order of the id names, from fl_bottom_btn through
            // tv_weight_title. When several views are missing, the one reported is the earliest in
            // this order.
            id = R.id.tv_assist_check;
            TextView tvAssistCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvAssistCheck == null) {
                break missingId;
            }
            // A title view has its own id, separate from its value view. A layout that has
            // tv_assist_check but lacks tv_assist_check_title still fails here, and the message
            // names tv_assist_check_title.
            id = R.id.tv_assist_check_title;
            TextView tvAssistCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAssistCheckTitle == null) {
                break missingId;
            }
            id = R.id.tv_blood_sugar;
            TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodSugar == null) {
                break missingId;
            }
            id = R.id.tv_blood_sugar_title;
            TextView tvBloodSugarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodSugarTitle == null) {
                break missingId;
            }
            id = R.id.tv_clinical_diagnosis;
            TextView tvClinicalDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicalDiagnosis == null) {
                break missingId;
            }
            id = R.id.tv_clinical_diagnosis_title;
            TextView tvClinicalDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClinicalDiagnosisTitle == null) {
                break missingId;
            }
            // Some TextViews have no Title partner and are looked up alone. These are tv_dept,
            // tv_patient_age, tv_patient_name, tv_patient_sex, tv_reuse, tv_title_recipe,
            // tv_visit_time and tv_visit_type.
            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }
            id = R.id.tv_diastolic_pressure;
            TextView tvDiastolicPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvDiastolicPressure == null) {
                break missingId;
            }
            id = R.id.tv_diastolic_pressure_title;
            TextView tvDiastolicPressureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiastolicPressureTitle == null) {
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
            id = R.id.tv_disposal_opinion;
            TextView tvDisposalOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvDisposalOpinion == null) {
                break missingId;
            }
            id = R.id.tv_disposal_opinion_title;
            TextView tvDisposalOpinionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDisposalOpinionTitle == null) {
                break missingId;
            }
            id = R.id.tv_four_diagnostic;
            TextView tvFourDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (tvFourDiagnostic == null) {
                break missingId;
            }
            id = R.id.tv_four_diagnostic_title;
            TextView tvFourDiagnosticTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFourDiagnosticTitle == null) {
                break missingId;
            }
            id = R.id.tv_heart_rate;
            TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRate == null) {
                break missingId;
            }
            id = R.id.tv_heart_rate_title;
            TextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRateTitle == null) {
                break missingId;
            }
            id = R.id.tv_past_medical_history;
            TextView tvPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvPastMedicalHistory == null) {
                break missingId;
            }
            id = R.id.tv_past_medical_history_title;
            TextView tvPastMedicalHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPastMedicalHistoryTitle == null) {
                break missingId;
            }
            id = R.id.tv_patient_age;
            TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAge == null) {
                break missingId;
            }
            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }
            id = R.id.tv_patient_sex;
            TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSex == null) {
                break missingId;
            }
            id = R.id.tv_present_medical_history;
            TextView tvPresentMedicalHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentMedicalHistory == null) {
                break missingId;
            }
            id = R.id.tv_present_medical_history_title;
            TextView tvPresentMedicalHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentMedicalHistoryTitle == null) {
                break missingId;
            }
            id = R.id.tv_principal_action;
            TextView tvPrincipalAction = ViewBindings.findChildViewById(rootView, id);
            if (tvPrincipalAction == null) {
                break missingId;
            }
            id = R.id.tv_principal_action_title;
            TextView tvPrincipalActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrincipalActionTitle == null) {
                break missingId;
            }
            id = R.id.tv_reuse;
            TextView tvReuse = ViewBindings.findChildViewById(rootView, id);
            if (tvReuse == null) {
                break missingId;
            }
            id = R.id.tv_systolic_pressure;
            TextView tvSystolicPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvSystolicPressure == null) {
                break missingId;
            }
            id = R.id.tv_systolic_pressure_title;
            TextView tvSystolicPressureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSystolicPressureTitle == null) {
                break missingId;
            }
            id = R.id.tv_tcm_differentiation;
            TextView tvTcmDifferentiation = ViewBindings.findChildViewById(rootView, id);
            if (tvTcmDifferentiation == null) {
                break missingId;
            }
            id = R.id.tv_tcm_differentiation_title;
            TextView tvTcmDifferentiationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTcmDifferentiationTitle == null) {
                break missingId;
            }
            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }
            id = R.id.tv_temperature_title;
            TextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_recipe;
            TextView tvTitleRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecipe == null) {
                break missingId;
            }
            id = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTime == null) {
                break missingId;
            }
            id = R.id.tv_visit_type;
            TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitType == null) {
                break missingId;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }
            // This is the last lookup. Once it passes, every local in the block is non-null, which
            // is what the constructor's @NonNull parameters assume.
            id = R.id.tv_weight_title;
            TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightTitle == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all children have been found. A wrong
            // root type therefore shows up as ClassCastException only when the layout otherwise
            // has every required id.
            return new ActivityEmrDetailBinding((LinearLayout) rootView, flBottomBtn, ivDoctorSign, llContentRoot, llReportImg, rvImages, rvReportImgs, titleBarView, tvAssistCheck, tvAssistCheckTitle, tvBloodSugar, tvBloodSugarTitle, tvClinicalDiagnosis, tvClinicalDiagnosisTitle, tvDept, tvDiastolicPressure, tvDiastolicPressureTitle, tvDiseaseTime, tvDiseaseTimeTitle, tvDisposalOpinion, tvDisposalOpinionTitle, tvFourDiagnostic, tvFourDiagnosticTitle, tvHeartRate, tvHeartRateTitle, tvPastMedicalHistory, tvPastMedicalHistoryTitle, tvPatientAge, tvPatientName, tvPatientSex, tvPresentMedicalHistory, tvPresentMedicalHistoryTitle, tvPrincipalAction, tvPrincipalActionTitle, tvReuse, tvSystolicPressure, tvSystolicPressureTitle, tvTcmDifferentiation, tvTcmDifferentiationTitle, tvTemperature, tvTemperatureTitle, tvTitleRecipe, tvVisitTime, tvVisitType, tvWeight, tvWeightTitle);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so a missing tv_dept is reported as <package>:id/tv_dept.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException, so callers that catch a different
        // exception type will not see it. The String here shares its name with the block label,
        // which Java allows because labels have their own namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

