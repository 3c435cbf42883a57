/*
 * Gives typed access to the views of the patient info header layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required child by ID and builds the holder only if all sixteen are
 * present. Callers then read the views through the public final fields and use getRoot to place
 * the header.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

/**
 * Instances are created only through bind, so every field refers to a view found under the same
 * root.
 */
public final class LayoutPatientInfoHeadInfoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with the narrower LinearLayout type, so callers need no
     * cast.
     */
    private final LinearLayout rootView;
    /**
     * The public fields are final and set once in the constructor. None is null after bind
     * returns, because bind throws before construction if any lookup fails.
     */
    public final EditText etAdditionalDetail;
    public final EditText etDiagnosisDetail;
    public final EditText etIdCard;
    public final EditText etPatientName;
    public final EditText etPhone;
    public final FlexboxLayout flContainer;
    public final ImageView ivEditPatient;
    public final ImageView ivEditTag;
    public final LinearLayout llAddressCity;
    public final LinearLayout llBasicHealthy;
    public final LinearLayout llDiagnosisRecord;
    public final LinearLayout llPatientTags;
    public final SwitchButton sbFocus;
    public final TextView tvCity;
    public final TextView tvFocusTag;
    public final TextView tvPatientTag;

    /**
     * Private so the null checks in bind cannot be bypassed; it only stores its arguments in the
     * matching fields.
     */
    private LayoutPatientInfoHeadInfoBinding(LinearLayout rootView, EditText etAdditionalDetail, EditText etDiagnosisDetail, EditText etIdCard, EditText etPatientName, EditText etPhone, FlexboxLayout flContainer, ImageView ivEditPatient, ImageView ivEditTag, LinearLayout llAddressCity, LinearLayout llBasicHealthy, LinearLayout llDiagnosisRecord, LinearLayout llPatientTags, SwitchButton sbFocus, TextView tvCity, TextView tvFocusTag, TextView tvPatientTag) {
        this.rootView = rootView;
        this.etAdditionalDetail = etAdditionalDetail;
        this.etDiagnosisDetail = etDiagnosisDetail;
        this.etIdCard = etIdCard;
        this.etPatientName = etPatientName;
        this.etPhone = etPhone;
        this.flContainer = flContainer;
        this.ivEditPatient = ivEditPatient;
        this.ivEditTag = ivEditTag;
        this.llAddressCity = llAddressCity;
        this.llBasicHealthy = llBasicHealthy;
        this.llDiagnosisRecord = llDiagnosisRecord;
        this.llPatientTags = llPatientTags;
        this.sbFocus = sbFocus;
        this.tvCity = tvCity;
        this.tvFocusTag = tvFocusTag;
        this.tvPatientTag = tvPatientTag;
    }

    /**
     * Looks up the sixteen child views in a fixed order, going one level deeper only when the
     * previous lookup succeeded. Each cast assumes the layout declares that view type, and the
     * root is cast to LinearLayout. A view of a different type therefore makes bind fail with
     * ClassCastException rather than the missing-view error.
     */
    public static LayoutPatientInfoHeadInfoBinding bind(View rootView) {
        // i2 is reassigned to the ID about to be looked up before every findViewById, so when the
        // chain stops it still holds the ID of the first view that was not found.
        int i2 = R.id.et_additional_detail;
        EditText editText = (EditText) rootView.findViewById(R.id.et_additional_detail);
        if (editText != null) {
            i2 = R.id.et_diagnosis_detail;
            EditText editText2 = (EditText) rootView.findViewById(R.id.et_diagnosis_detail);
            if (editText2 != null) {
                i2 = R.id.et_id_card;
                EditText editText3 = (EditText) rootView.findViewById(R.id.et_id_card);
                if (editText3 != null) {
                    i2 = R.id.et_patient_name;
                    EditText editText4 = (EditText) rootView.findViewById(R.id.et_patient_name);
                    if (editText4 != null) {
                        i2 = R.id.et_phone;
                        EditText editText5 = (EditText) rootView.findViewById(R.id.et_phone);
                        if (editText5 != null) {
                            i2 = R.id.fl_container;
                            FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.fl_container);
                            if (flexboxLayout != null) {
                                i2 = R.id.iv_edit_patient;
                                ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_edit_patient);
                                if (imageView != null) {
                                    i2 = R.id.iv_edit_tag;
                                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.iv_edit_tag);
                                    if (imageView2 != null) {
                                        i2 = R.id.ll_address_city;
                                        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_address_city);
                                        if (linearLayout != null) {
                                            i2 = R.id.ll_basic_healthy;
                                            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_basic_healthy);
                                            if (linearLayout2 != null) {
                                                i2 = R.id.ll_diagnosis_record;
                                                LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_diagnosis_record);
                                                if (linearLayout3 != null) {
                                                    i2 = R.id.ll_patient_tags;
                                                    LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(R.id.ll_patient_tags);
                                                    if (linearLayout4 != null) {
                                                        i2 = R.id.sb_focus;
                                                        SwitchButton switchButton = (SwitchButton) rootView.findViewById(R.id.sb_focus);
                                                        if (switchButton != null) {
                                                            i2 = R.id.tv_city;
                                                            TextView textView = (TextView) rootView.findViewById(R.id.tv_city);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_focus_tag;
                                                                TextView textView2 = (TextView) rootView.findViewById(R.id.tv_focus_tag);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_patient_tag;
                                                                    TextView textView3 = (TextView) rootView.findViewById(R.id.tv_patient_tag);
                                                                    if (textView3 != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null views.
                                                                        return new LayoutPatientInfoHeadInfoBinding((LinearLayout) rootView, editText, editText2, editText3, editText4, editText5, flexboxLayout, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, switchButton, textView, textView2, textView3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if et_additional_detail and
        // et_diagnosis_detail are found but et_id_card is not, i2 is R.id.et_id_card. The message
        // then ends with that ID's full resource name, in the package:type/entry form that
        // getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    /**
     * With a null parent the root's XML layout parameters are not resolved against any container
     * and nothing is attached, so the caller must add getRoot itself.
     */
    public static LayoutPatientInfoHeadInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPatientInfoHeadInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters and the
        // returned view is the layout's own root rather than the parent; bind depends on receiving
        // that root.
        View inflate = inflater.inflate(R.layout.layout_patient_info_head_info, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after the optional addView, so a missing child throws after the view may
        // already have been added to parent.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received and passed to the constructor.
        return this.rootView;
    }
}
