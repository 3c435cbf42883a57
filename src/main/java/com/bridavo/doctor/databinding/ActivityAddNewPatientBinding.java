/*
 * Binds the views of the add-new-patient screen layout to typed fields, so callers reach its five
 * text inputs, the focus switch, the tag flexbox and the save button without looking each one up
 * by id. There are two ways in: inflate builds the layout and then calls bind, or bind is called
 * on a view that already exists. bind checks sixteen child ids in a fixed order and stops at the
 * first one missing. When all are found, the one instance is built and its fields never change.
 * getRoot hands back the outer LinearLayout, which is what an activity passes to setContentView.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

public final class ActivityAddNewPatientBinding implements ViewBinding {
    public final EditText etAdditionalDetail;
    public final EditText etDiagnosisDetail;
    public final EditText etIdCard;
    public final EditText etPatientName;
    public final EditText etPhone;
    public final FrameLayout flBottom;
    public final FlexboxLayout flContainer;
    public final ImageView ivEditTag;
    public final LinearLayout llAddressCity;
    public final LinearLayout llBasicHealthy;
    public final LinearLayout llDiagnosisRecord;
    public final LinearLayout llPatientTags;
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
     * the plain View that the interface declares.
     */
    private final LinearLayout rootView;
    public final SwitchButton sbFocus;
    public final TextView tvCity;
    public final TextView tvPatientTag;
    public final TextView tvSave;

    /**
     * Arguments are assigned by position, and the five EditTexts share one type, as do the four
     * inner LinearLayouts and the three TextViews. Swapping two of them here or in the call from
     * bind would still compile, but fields such as etPhone and etIdCard would then point at each
     * other's widget.
     */
    private ActivityAddNewPatientBinding(LinearLayout linearLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, FrameLayout frameLayout, FlexboxLayout flexboxLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwitchButton switchButton, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.etAdditionalDetail = editText;
        this.etDiagnosisDetail = editText2;
        this.etIdCard = editText3;
        this.etPatientName = editText4;
        this.etPhone = editText5;
        this.flBottom = frameLayout;
        this.flContainer = flexboxLayout;
        this.ivEditTag = imageView;
        this.llAddressCity = linearLayout2;
        this.llBasicHealthy = linearLayout3;
        this.llDiagnosisRecord = linearLayout4;
        this.llPatientTags = linearLayout5;
        this.sbFocus = switchButton;
        this.tvCity = textView;
        this.tvPatientTag = textView2;
        this.tvSave = textView3;
    }

    /**
     * Each findViewById searches the given view and all of its descendants, so the ids may sit at
     * any depth below the root. Every lookup is nested inside the null check of the one before it,
     * so a single missing id skips all the lookups after it.
     */
    public static ActivityAddNewPatientBinding bind(View view) {
        // i2 always holds the id of the lookup in progress, so when the nesting is left early it
        // names exactly the view that was absent.
        int i2 = R.id.et_additional_detail;
        EditText editText = (EditText) view.findViewById(R.id.et_additional_detail);
        if (editText != null) {
            i2 = R.id.et_diagnosis_detail;
            EditText editText2 = (EditText) view.findViewById(R.id.et_diagnosis_detail);
            if (editText2 != null) {
                i2 = R.id.et_id_card;
                EditText editText3 = (EditText) view.findViewById(R.id.et_id_card);
                if (editText3 != null) {
                    i2 = R.id.et_patient_name;
                    EditText editText4 = (EditText) view.findViewById(R.id.et_patient_name);
                    if (editText4 != null) {
                        i2 = R.id.et_phone;
                        EditText editText5 = (EditText) view.findViewById(R.id.et_phone);
                        if (editText5 != null) {
                            i2 = R.id.fl_bottom;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_bottom);
                            if (frameLayout != null) {
                                i2 = R.id.fl_container;
                                FlexboxLayout flexboxLayout = (FlexboxLayout) view.findViewById(R.id.fl_container);
                                if (flexboxLayout != null) {
                                    i2 = R.id.iv_edit_tag;
                                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_edit_tag);
                                    if (imageView != null) {
                                        i2 = R.id.ll_address_city;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_address_city);
                                        if (linearLayout != null) {
                                            i2 = R.id.ll_basic_healthy;
                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_basic_healthy);
                                            if (linearLayout2 != null) {
                                                i2 = R.id.ll_diagnosis_record;
                                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_diagnosis_record);
                                                if (linearLayout3 != null) {
                                                    i2 = R.id.ll_patient_tags;
                                                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_patient_tags);
                                                    if (linearLayout4 != null) {
                                                        i2 = R.id.sb_focus;
                                                        SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.sb_focus);
                                                        if (switchButton != null) {
                                                            i2 = R.id.tv_city;
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_city);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_patient_tag;
                                                                TextView textView2 = (TextView) view.findViewById(R.id.tv_patient_tag);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_save;
                                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_save);
                                                                    if (textView3 != null) {
                                                                        // The root is cast without a check, so bind only
                                                                        // works on a layout whose top element is a
                                                                        // LinearLayout; any other root fails here with a
                                                                        // ClassCastException rather than with the
                                                                        // missing-view message.
                                                                        return new ActivityAddNewPatientBinding((LinearLayout) view, editText, editText2, editText3, editText4, editText5, frameLayout, flexboxLayout, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, switchButton, textView, textView2, textView3);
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
        // Reached only when some lookup returned null. If the layout lacked R.id.et_phone, for
        // example, the first four checks pass, i2 is left at R.id.et_phone, and getResourceName
        // turns it into the package:id/et_phone form, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ActivityAddNewPatientBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflater cannot make layout params for the root element, so its
        // layout_width and layout_height are dropped until the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddNewPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attach, even when z is true, so that the returned
        // value is the inflated layout itself and not the parent. The parent is still given so
        // that the root's layout params are built against it.
        View inflate = layoutInflater.inflate(R.layout.activity_add_new_patient, viewGroup, false);
        if (z) {
            // Adding the view by hand stands in for attachToRoot. Passing true for z with a null
            // viewGroup throws here, before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
