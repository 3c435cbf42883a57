/*
 * Binds the layout_emr_root layout to fifteen typed children under a ConstraintLayout root: ten
 * TextView, two ConstraintLayout Group, one ImageView and two RadioButton. inflate creates the
 * tree and always routes through bind, which resolves every child in declaration order and builds
 * the instance through the private constructor only when all are found. The Group fields are
 * helpers rather than drawn views; changing their visibility is applied to the views they
 * reference in the layout. The class keeps no state beyond these final references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of layout_emr_root. Each public field is set once through the constructor.
 */
public final class LayoutEmrRootBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here; bind
     * casts the root to this class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvFeeType;

    @NonNull
    public final TextView tvInquiryReport;

    @NonNull
    public final TextView tvInsuranceInfo;

    @NonNull
    public final TextView tvMhsRecord;

    @NonNull
    public final TextView tvPastEmr;

    @NonNull
    public final TextView tvWriteInquiry;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view id it lists, so
     * hiding it hides those views as a set.
     */
    @NonNull
    public final Group groupDept;

    @NonNull
    public final Group groupFeeType;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final RadioButton rbFirstVisit;

    @NonNull
    public final RadioButton rbAgainVisit;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientPhoneNum;

    @NonNull
    public final TextView tvPatientIdNo;

    private LayoutEmrRootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDept, @NonNull TextView tvFeeType, @NonNull TextView tvInquiryReport, @NonNull TextView tvInsuranceInfo, @NonNull TextView tvMhsRecord, @NonNull TextView tvPastEmr, @NonNull TextView tvWriteInquiry, @NonNull Group groupDept, @NonNull Group groupFeeType, @NonNull ImageView ivIsVip, @NonNull RadioButton rbFirstVisit, @NonNull RadioButton rbAgainVisit, @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientPhoneNum, @NonNull TextView tvPatientIdNo) {
        this.rootView = rootView;
        this.tvDept = tvDept;
        this.tvFeeType = tvFeeType;
        this.tvInquiryReport = tvInquiryReport;
        this.tvInsuranceInfo = tvInsuranceInfo;
        this.tvMhsRecord = tvMhsRecord;
        this.tvPastEmr = tvPastEmr;
        this.tvWriteInquiry = tvWriteInquiry;
        this.groupDept = groupDept;
        this.groupFeeType = groupFeeType;
        this.ivIsVip = ivIsVip;
        this.rbFirstVisit = rbFirstVisit;
        this.rbAgainVisit = rbAgainVisit;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientPhoneNum = tvPatientPhoneNum;
        this.tvPatientIdNo = tvPatientIdNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the root are dropped when inflating.
     */
    @NonNull
    public static LayoutEmrRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmrRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the ConstraintLayout root itself rather than parent,
        // which bind's cast depends on, while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.layout_emr_root, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmrRootBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each of the fifteen lookups, so the break after a null result
        // carries the id of the first missing view. For example, if tv_dept and tv_fee_type
        // resolve but tv_inquiry_report does not, control jumps to the throw with id equal to
        // R.id.tv_inquiry_report and the twelve later lookups never run.
        missingId: {
            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }
            id = R.id.tv_fee_type;
            TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeType == null) {
                break missingId;
            }
            id = R.id.tv_inquiry_report;
            TextView tvInquiryReport = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryReport == null) {
                break missingId;
            }
            id = R.id.tv_insurance_info;
            TextView tvInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceInfo == null) {
                break missingId;
            }
            id = R.id.tv_mhs_record;
            TextView tvMhsRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvMhsRecord == null) {
                break missingId;
            }
            id = R.id.tv_past_emr;
            TextView tvPastEmr = ViewBindings.findChildViewById(rootView, id);
            if (tvPastEmr == null) {
                break missingId;
            }
            id = R.id.tv_write_inquiry;
            TextView tvWriteInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteInquiry == null) {
                break missingId;
            }
            // Group views are found by the same id lookup as ordinary children, so a Group absent
            // from the layout fails bind just like an absent TextView.
            id = R.id.group_dept;
            Group groupDept = ViewBindings.findChildViewById(rootView, id);
            if (groupDept == null) {
                break missingId;
            }
            id = R.id.group_fee_type;
            Group groupFeeType = ViewBindings.findChildViewById(rootView, id);
            if (groupFeeType == null) {
                break missingId;
            }
            id = R.id.iv_is_vip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }
            id = R.id.rb_first_visit;
            RadioButton rbFirstVisit = ViewBindings.findChildViewById(rootView, id);
            if (rbFirstVisit == null) {
                break missingId;
            }
            id = R.id.rb_again_visit;
            RadioButton rbAgainVisit = ViewBindings.findChildViewById(rootView, id);
            if (rbAgainVisit == null) {
                break missingId;
            }
            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }
            id = R.id.tv_patient_phone_num;
            TextView tvPatientPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientPhoneNum == null) {
                break missingId;
            }
            id = R.id.tv_patient_id_no;
            TextView tvPatientIdNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientIdNo == null) {
                break missingId;
            }
            // Only reached with all fifteen references non-null; the argument order matches the
            // constructor's parameter order, so adding a view means updating the lookup, the
            // parameter list and the field assignments together.
            return new LayoutEmrRootBinding((ConstraintLayout) rootView, tvDept, tvFeeType, tvInquiryReport, tvInsuranceInfo, tvMhsRecord, tvPastEmr, tvWriteInquiry, groupDept, groupFeeType, ivIsVip, rbFirstVisit, rbAgainVisit, tvPatientInfo, tvPatientPhoneNum, tvPatientIdNo);
        }
        // Resolves the numeric id to its package:type/entry name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

