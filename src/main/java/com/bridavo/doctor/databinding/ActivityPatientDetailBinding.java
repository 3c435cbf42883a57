/*
 * Gives typed, non-null access to the views of the activity_patient_detail layout. Both inflate
 * methods inflate the layout and then hand the root to bind; a caller that already has an inflated
 * root can call bind directly. bind looks up each required id under that root in a fixed order,
 * and only when every lookup succeeds does it call the private constructor, so an instance never
 * holds a null field. The root view must be a LinearLayout, and the object keeps only view
 * references, with no other state.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once, so a binding returns the same view objects for its whole life.
 */
public final class ActivityPatientDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * bind casts the found view to FlexboxLayout, so a view of another class under fl_container
     * fails with ClassCastException rather than with the missing-view exception.
     */
    public final FlexboxLayout flContainer;
    public final ImageView ivEditPatient;
    public final ImageView ivEditTag;
    public final ImageView ivMore;
    public final LinearLayout llDiagnosisRecord;
    public final LinearLayout llPatientInfo;
    public final LinearLayout llPatientRemark;
    public final TextView tvAddRemark;
    public final TextView tvBirthMonth;
    public final TextView tvCity;
    public final TextView tvDiagnosisDetail;
    public final TextView tvMoreInfo;
    public final TextView tvNameGenderAge;
    public final TextView tvPatientRemark;
    public final TextView tvPatientTag;
    public final TextView tvPhone;
    public final TextView tvStartSuifang;
    /**
     * Holds the ViewStub itself, not whatever it inflates; a stub can be inflated only once, and
     * the resulting view comes from the value that its inflate call returns, not from this field.
     */
    public final ViewStub vsPatientInfo;

    /**
     * Arguments are stored as given, without checks, because bind has already rejected nulls;
     * several parameters share the TextView type, so swapping two of them at the call in bind
     * would still compile but would wire the wrong views.
     */
    private ActivityPatientDetailBinding(LinearLayout rootView, FlexboxLayout flContainer, ImageView ivEditPatient, ImageView ivEditTag, ImageView ivMore, LinearLayout llDiagnosisRecord, LinearLayout llPatientInfo, LinearLayout llPatientRemark, TextView tvAddRemark, TextView tvBirthMonth, TextView tvCity, TextView tvDiagnosisDetail, TextView tvMoreInfo, TextView tvNameGenderAge, TextView tvPatientRemark, TextView tvPatientTag, TextView tvPhone, TextView tvStartSuifang, ViewStub vsPatientInfo) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivEditPatient = ivEditPatient;
        this.ivEditTag = ivEditTag;
        this.ivMore = ivMore;
        this.llDiagnosisRecord = llDiagnosisRecord;
        this.llPatientInfo = llPatientInfo;
        this.llPatientRemark = llPatientRemark;
        this.tvAddRemark = tvAddRemark;
        this.tvBirthMonth = tvBirthMonth;
        this.tvCity = tvCity;
        this.tvDiagnosisDetail = tvDiagnosisDetail;
        this.tvMoreInfo = tvMoreInfo;
        this.tvNameGenderAge = tvNameGenderAge;
        this.tvPatientRemark = tvPatientRemark;
        this.tvPatientTag = tvPatientTag;
        this.tvPhone = tvPhone;
        this.tvStartSuifang = tvStartSuifang;
        this.vsPatientInfo = vsPatientInfo;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the view a caller sets as
     * content or adds to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout_ attributes on the XML root are
     * not resolved against any parent.
     */
    public static ActivityPatientDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup, so viewGroup must be non-null in
     * that case or addView throws NullPointerException; when z is false viewGroup may be null and
     * only supplies layout parameters.
     */
    public static ActivityPatientDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is always passed as false and attaching is done by hand below, because inflating
        // with attach true would make inflate return the parent instead of the layout root that
        // bind needs.
        View view = layoutInflater.inflate(R.layout.activity_patient_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // bind runs after the optional attach, so if a view is missing the exception is thrown
        // after the root has already been added to viewGroup.
        return bind(view);
    }

    /**
     * Searches the subtree of view with findViewById for each required id in the alphabetical
     * order of the field names (fl, iv, ll, tv, vs), nesting one null check per view so that the
     * first absent id ends the search.
     */
    public static ActivityPatientDetailBinding bind(View view) {
        // Set only on a failure path, to the id of the first view that was not found; it feeds the
        // exception message.
        int i;
        FlexboxLayout flContainer = (FlexboxLayout) view.findViewById(R.id.fl_container);
        if (flContainer != null) {
            ImageView ivEditPatient = (ImageView) view.findViewById(R.id.iv_edit_patient);
            if (ivEditPatient != null) {
                ImageView ivEditTag = (ImageView) view.findViewById(R.id.iv_edit_tag);
                if (ivEditTag != null) {
                    ImageView ivMore = (ImageView) view.findViewById(R.id.iv_more);
                    if (ivMore != null) {
                        LinearLayout llDiagnosisRecord = (LinearLayout) view.findViewById(R.id.ll_diagnosis_record);
                        if (llDiagnosisRecord != null) {
                            LinearLayout llPatientInfo = (LinearLayout) view.findViewById(R.id.ll_patient_info);
                            if (llPatientInfo != null) {
                                LinearLayout llPatientRemark = (LinearLayout) view.findViewById(R.id.ll_patient_remark);
                                if (llPatientRemark != null) {
                                    TextView tvAddRemark = (TextView) view.findViewById(R.id.tv_add_remark);
                                    if (tvAddRemark != null) {
                                        TextView tvBirthMonth = (TextView) view.findViewById(R.id.tv_birthMonth);
                                        if (tvBirthMonth != null) {
                                            TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
                                            if (tvCity != null) {
                                                TextView tvDiagnosisDetail = (TextView) view.findViewById(R.id.tv_diagnosis_detail);
                                                if (tvDiagnosisDetail != null) {
                                                    TextView tvMoreInfo = (TextView) view.findViewById(R.id.tv_more_info);
                                                    if (tvMoreInfo != null) {
                                                        TextView tvNameGenderAge = (TextView) view.findViewById(R.id.tv_name_gender_age);
                                                        if (tvNameGenderAge != null) {
                                                            TextView tvPatientRemark = (TextView) view.findViewById(R.id.tv_patient_remark);
                                                            if (tvPatientRemark != null) {
                                                                TextView tvPatientTag = (TextView) view.findViewById(R.id.tv_patient_tag);
                                                                if (tvPatientTag != null) {
                                                                    TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
                                                                    if (tvPhone != null) {
                                                                        TextView tvStartSuifang = (TextView) view.findViewById(R.id.tv_start_suifang);
                                                                        if (tvStartSuifang != null) {
                                                                            ViewStub vsPatientInfo = (ViewStub) view.findViewById(R.id.vs_patient_info);
                                                                            if (vsPatientInfo != null) {
                                                                                // The root is cast to LinearLayout only here, after
                                                                                // every child has been found; a root of another
                                                                                // class fails with ClassCastException instead of the
                                                                                // missing-view exception.
                                                                                return new ActivityPatientDetailBinding((LinearLayout) view, flContainer, ivEditPatient, ivEditTag, ivMore, llDiagnosisRecord, llPatientInfo, llPatientRemark, tvAddRemark, tvBirthMonth, tvCity, tvDiagnosisDetail, tvMoreInfo, tvNameGenderAge, tvPatientRemark, tvPatientTag, tvPhone, tvStartSuifang, vsPatientInfo);
                                                                            }
                                                                            // Reached when every earlier view exists but
                                                                            // vs_patient_info does not; each else branch below
                                                                            // records its own id the same way, so exactly one id
                                                                            // is chosen per failure.
                                                                            i = R.id.vs_patient_info;
                                                                        } else {
                                                                            i = R.id.tv_start_suifang;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tv_phone;
                                                                    }
                                                                } else {
                                                                    i = R.id.tv_patient_tag;
                                                                }
                                                            } else {
                                                                i = R.id.tv_patient_remark;
                                                            }
                                                        } else {
                                                            i = R.id.tv_name_gender_age;
                                                        }
                                                    } else {
                                                        i = R.id.tv_more_info;
                                                    }
                                                } else {
                                                    i = R.id.tv_diagnosis_detail;
                                                }
                                            } else {
                                                i = R.id.tv_city;
                                            }
                                        } else {
                                            i = R.id.tv_birthMonth;
                                        }
                                    } else {
                                        i = R.id.tv_add_remark;
                                    }
                                } else {
                                    i = R.id.ll_patient_remark;
                                }
                            } else {
                                i = R.id.ll_patient_info;
                            }
                        } else {
                            i = R.id.ll_diagnosis_record;
                        }
                    } else {
                        i = R.id.iv_more;
                    }
                } else {
                    i = R.id.iv_edit_tag;
                }
            } else {
                i = R.id.iv_edit_patient;
            }
        } else {
            // For example, if fl_container is absent the search stops at once, i becomes
            // R.id.fl_container, and no later id is checked even if it is also missing, so only
            // one missing view is reported per call.
            i = R.id.fl_container;
        }
        // The message uses the full resource name in package:type/entry form rather than the raw
        // integer, so when only tv_phone is absent it ends in id/tv_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
