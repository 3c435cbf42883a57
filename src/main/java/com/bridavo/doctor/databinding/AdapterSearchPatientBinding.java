/*
 * Wraps the inflated patient search row so callers reach its six child views through final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from the layout and
 * hands it to bind, which checks each required child in turn and throws on the first one absent.
 * getRoot then returns the outer LinearLayout the row was built on, and since fields are set once
 * in the private constructor, a binding stays tied to one view tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

public final class AdapterSearchPatientBinding implements ViewBinding {
    /**
     * Backing value for getRoot; it is the very view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final FlexboxLayout flContainer;
    public final LinearLayout layoutImportant;
    public final TextView tvDiagnosisResult;
    public final TextView tvLastTime;
    public final TextView tvNameGenderAge;
    public final TextView tvPhone;

    private AdapterSearchPatientBinding(LinearLayout linearLayout, FlexboxLayout flexboxLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.flContainer = flexboxLayout;
        this.layoutImportant = linearLayout2;
        this.tvDiagnosisResult = textView;
        this.tvLastTime = textView2;
        this.tvNameGenderAge = textView3;
        this.tvPhone = textView4;
    }

    /**
     * Children are looked up in a fixed order, and each id is stored in missingId just before its
     * lookup, so a null result leaves that id for the message; for instance if fl_container and
     * layout_important resolve but tv_diagnosis_result does not, the exception names
     * tv_diagnosis_result. The passed view must itself be a LinearLayout or the cast in the return
     * throws.
     */
    public static AdapterSearchPatientBinding bind(View view) {
        int missingId = R.id.fl_container;
        FlexboxLayout flexboxLayout = (FlexboxLayout) view.findViewById(R.id.fl_container);
        if (flexboxLayout != null) {
            missingId = R.id.layout_important;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_important);
            if (linearLayout != null) {
                missingId = R.id.tv_diagnosis_result;
                TextView textView = (TextView) view.findViewById(R.id.tv_diagnosis_result);
                if (textView != null) {
                    missingId = R.id.tv_last_time;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_last_time);
                    if (textView2 != null) {
                        missingId = R.id.tv_name_gender_age;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_name_gender_age);
                        if (textView3 != null) {
                            missingId = R.id.tv_phone;
                            TextView textView4 = (TextView) view.findViewById(R.id.tv_phone);
                            if (textView4 != null) {
                                return new AdapterSearchPatientBinding((LinearLayout) view, flexboxLayout, linearLayout, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterSearchPatientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view by hand when asked; viewGroup must be non-null if attachToParent is true.
     */
    public static AdapterSearchPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_search_patient, viewGroup, false);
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
