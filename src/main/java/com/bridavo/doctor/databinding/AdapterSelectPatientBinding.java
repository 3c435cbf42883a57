/*
 * Binds a selectable patient row layout, exposing its checkbox, tag container, four text views and
 * divider as final fields on top of the root LinearLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing tree to bind; both paths end in bind,
 * which resolves all seven children or throws. The one-argument inflate builds a detached view
 * with no parent, leaving placement to the caller.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

public final class AdapterSelectPatientBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox cbSelected;
    public final FlexboxLayout flContainer;
    public final TextView tvDiagnosisDetail;
    public final TextView tvLastDiagnosisTime;
    public final TextView tvNameGenderAge;
    public final TextView tvPhone;
    /**
     * Typed only as View because bind takes the divider without a cast, so any view type under
     * v_divider is accepted.
     */
    public final View vDivider;

    private AdapterSelectPatientBinding(LinearLayout linearLayout, CheckBox checkBox, FlexboxLayout flexboxLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = linearLayout;
        this.cbSelected = checkBox;
        this.flContainer = flexboxLayout;
        this.tvDiagnosisDetail = textView;
        this.tvLastDiagnosisTime = textView2;
        this.tvNameGenderAge = textView3;
        this.tvPhone = textView4;
        this.vDivider = view;
    }

    /**
     * Each nested check runs only once the previous lookup succeeded, and missingId is updated
     * before each lookup; if cb_selected through tv_phone all resolve but v_divider does not, the
     * thrown exception names v_divider. The thrown type is NullPointerException even though the
     * cause is a layout mismatch, so callers catching by type must expect that class.
     */
    public static AdapterSelectPatientBinding bind(View view) {
        int missingId = R.id.cb_selected;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_selected);
        if (checkBox != null) {
            missingId = R.id.fl_container;
            FlexboxLayout flexboxLayout = (FlexboxLayout) view.findViewById(R.id.fl_container);
            if (flexboxLayout != null) {
                missingId = R.id.tv_diagnosis_detail;
                TextView textView = (TextView) view.findViewById(R.id.tv_diagnosis_detail);
                if (textView != null) {
                    missingId = R.id.tv_last_diagnosis_time;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_last_diagnosis_time);
                    if (textView2 != null) {
                        missingId = R.id.tv_name_gender_age;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_name_gender_age);
                        if (textView3 != null) {
                            missingId = R.id.tv_phone;
                            TextView textView4 = (TextView) view.findViewById(R.id.tv_phone);
                            if (textView4 != null) {
                                missingId = R.id.v_divider;
                                View findViewById = view.findViewById(R.id.v_divider);
                                if (findViewById != null) {
                                    return new AdapterSelectPatientBinding((LinearLayout) view, checkBox, flexboxLayout, textView, textView2, textView3, textView4, findViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterSelectPatientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; passing false there and calling addView
     * afterwards makes the attach step explicit, and requires a non-null viewGroup when
     * attachToParent is true.
     */
    public static AdapterSelectPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_select_patient, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
