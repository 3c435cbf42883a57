/*
 * Binds a LinearLayout-rooted layout holding 25 required children: one ConstraintLayout, three
 * LinearLayouts, five RecyclerViews, a TitleBarView and fifteen TextViews. The inflate overloads
 * inflate R.layout.activity_referral_detail and hand the root to bind, which can also take a root
 * inflated elsewhere. bind searches beneath the root for each id in alphabetical order, from
 * cl_treatment_list to tv_suggestion, and throws on the first one it cannot find, so an instance
 * only exists with all 25 fields set. Nothing here fills text, sets visibility or attaches
 * adapters.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_referral_detail. Each public field is set once through the constructor.
 */
public final class ActivityReferralDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its static type is LinearLayout because bind casts
     * the root to that type. Each field holds one view, so if an id is repeated in the layout,
     * only one of those views is bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTreatmentList;

    /**
     * Stored as LinearLayout. If the layout declares ll_mark_arrival as some other view type, the
     * assignment in bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout llMarkArrival;

    @NonNull
    public final LinearLayout llNoVisits;

    @NonNull
    public final LinearLayout llRemark;

    /**
     * The five RecyclerView fields come out of bind with no adapter or layout manager set. Until a
     * layout manager is set, a RecyclerView lays out no items.
     */
    @NonNull
    public final RecyclerView rvAppointmentPics;

    @NonNull
    public final RecyclerView rvContactInfo;

    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final RecyclerView rvRemark;

    @NonNull
    public final RecyclerView rvVisitInfoList;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAppointmentLocation;

    @NonNull
    public final TextView tvAppointmentTime;

    @NonNull
    public final TextView tvNoVisitsReason;

    @NonNull
    public final TextView tvNoVisitsTime;

    @NonNull
    public final TextView tvPatientAddress;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientPhone;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvReferralDate;

    @NonNull
    public final TextView tvReferralNo;

    @NonNull
    public final TextView tvReferralReason;

    @NonNull
    public final TextView tvSaveTime;

    @NonNull
    public final TextView tvServiceItem;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvSuggestion;

    /**
     * Takes the root plus the 25 children in the same order bind finds them. Making a new layout
     * view reachable needs a field, a parameter here, an assignment and a lookup in bind, all in
     * matching positions.
     */
    private ActivityReferralDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTreatmentList, @NonNull LinearLayout llMarkArrival, @NonNull LinearLayout llNoVisits, @NonNull LinearLayout llRemark, @NonNull RecyclerView rvAppointmentPics, @NonNull RecyclerView rvContactInfo, @NonNull RecyclerView rvPics, @NonNull RecyclerView rvRemark, @NonNull RecyclerView rvVisitInfoList, @NonNull TitleBarView titleBarView, @NonNull TextView tvAppointmentLocation, @NonNull TextView tvAppointmentTime, @NonNull TextView tvNoVisitsReason, @NonNull TextView tvNoVisitsTime, @NonNull TextView tvPatientAddress, @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientPhone, @NonNull TextView tvPay, @NonNull TextView tvReferralDate, @NonNull TextView tvReferralNo, @NonNull TextView tvReferralReason, @NonNull TextView tvSaveTime, @NonNull TextView tvServiceItem, @NonNull TextView tvServicePrice, @NonNull TextView tvSuggestion) {
        this.rootView = rootView;
        this.clTreatmentList = clTreatmentList;
        this.llMarkArrival = llMarkArrival;
        this.llNoVisits = llNoVisits;
        this.llRemark = llRemark;
        this.rvAppointmentPics = rvAppointmentPics;
        this.rvContactInfo = rvContactInfo;
        this.rvPics = rvPics;
        this.rvRemark = rvRemark;
        this.rvVisitInfoList = rvVisitInfoList;
        this.titleBarView = titleBarView;
        this.tvAppointmentLocation = tvAppointmentLocation;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvNoVisitsReason = tvNoVisitsReason;
        this.tvNoVisitsTime = tvNoVisitsTime;
        this.tvPatientAddress = tvPatientAddress;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhone = tvPatientPhone;
        this.tvPay = tvPay;
        this.tvReferralDate = tvReferralDate;
        this.tvReferralNo = tvReferralNo;
        this.tvReferralReason = tvReferralReason;
        this.tvSaveTime = tvSaveTime;
        this.tvServiceItem = tvServiceItem;
        this.tvServicePrice = tvServicePrice;
        this.tvSuggestion = tvSuggestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind passed to the constructor.
        return rootView;
    }

    @NonNull
    public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and the
        // result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_referral_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the add, so a failed lookup leaves the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReferralDetailBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so the break below leaves it holding the id whose lookup
        // returned null.
        int id;
        missingId: {
            // Lookups follow alphabetical order of id name: ll_remark is fourth and tv_pay is
            // eighteenth. If both are missing, the message names ll_remark and tv_pay is never
            // searched.
            id = R.id.cl_treatment_list;
            ConstraintLayout clTreatmentList = ViewBindings.findChildViewById(rootView, id);
            if (clTreatmentList == null) {
                break missingId;
            }
            id = R.id.ll_mark_arrival;
            LinearLayout llMarkArrival = ViewBindings.findChildViewById(rootView, id);
            if (llMarkArrival == null) {
                break missingId;
            }
            id = R.id.ll_no_visits;
            LinearLayout llNoVisits = ViewBindings.findChildViewById(rootView, id);
            if (llNoVisits == null) {
                break missingId;
            }
            id = R.id.ll_remark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }
            id = R.id.rv_appointment_pics;
            RecyclerView rvAppointmentPics = ViewBindings.findChildViewById(rootView, id);
            if (rvAppointmentPics == null) {
                break missingId;
            }
            id = R.id.rv_contact_info;
            RecyclerView rvContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvContactInfo == null) {
                break missingId;
            }
            id = R.id.rv_pics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }
            id = R.id.rv_remark;
            RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
            if (rvRemark == null) {
                break missingId;
            }
            id = R.id.rv_visit_info_list;
            RecyclerView rvVisitInfoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVisitInfoList == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_appointment_location;
            TextView tvAppointmentLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentLocation == null) {
                break missingId;
            }
            id = R.id.tv_appointment_time;
            TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTime == null) {
                break missingId;
            }
            id = R.id.tv_no_visits_reason;
            TextView tvNoVisitsReason = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVisitsReason == null) {
                break missingId;
            }
            id = R.id.tv_no_visits_time;
            TextView tvNoVisitsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVisitsTime == null) {
                break missingId;
            }
            id = R.id.tv_patient_address;
            TextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAddress == null) {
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
            // tv_pay is the eighteenth lookup. If it fails, nothing is kept from the seventeen
            // lookups before it, because no binding is built until all 25 succeed.
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }
            id = R.id.tv_referral_date;
            TextView tvReferralDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralDate == null) {
                break missingId;
            }
            id = R.id.tv_referral_no;
            TextView tvReferralNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralNo == null) {
                break missingId;
            }
            id = R.id.tv_referral_reason;
            TextView tvReferralReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralReason == null) {
                break missingId;
            }
            id = R.id.tv_save_time;
            TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveTime == null) {
                break missingId;
            }
            id = R.id.tv_service_item;
            TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItem == null) {
                break missingId;
            }
            id = R.id.tv_service_price;
            TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }
            id = R.id.tv_suggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }
            // Reached only after all 25 lookups returned a view. If the layout's root is not a
            // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
            return new ActivityReferralDetailBinding((LinearLayout) rootView, clTreatmentList, llMarkArrival, llNoVisits, llRemark, rvAppointmentPics, rvContactInfo, rvPics, rvRemark, rvVisitInfoList, titleBarView, tvAppointmentLocation, tvAppointmentTime, tvNoVisitsReason, tvNoVisitsTime, tvPatientAddress, tvPatientInfo, tvPatientPhone, tvPay, tvReferralDate, tvReferralNo, tvReferralReason, tvSaveTime, tvServiceItem, tvServicePrice, tvSuggestion);
        }
        // getResourceName maps the stored id to its full resource name, which becomes the end of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

