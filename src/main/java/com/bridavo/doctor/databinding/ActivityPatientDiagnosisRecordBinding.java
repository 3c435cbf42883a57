/*
 * Binds the activity_patient_diagnosis_record layout, whose LinearLayout root contains two radio
 * buttons, a radio group, a relative layout, a RecyclerView and a text view, into final fields.
 * Both inflate methods funnel into bind, which looks the six views up in declaration order and
 * builds the instance only when all are present, otherwise throwing a NullPointerException that
 * names the first absent id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPatientDiagnosisRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton rbCheck;

  public final RadioButton rbMedical;

  public final RadioGroup rgRecordType;

  public final RelativeLayout rlCondition;

  /**
   * Typed as the androidx RecyclerView, so the layout must declare that class under rv_list for
   * the cast in bind to succeed.
   */
  public final RecyclerView rvList;

  public final TextView tvVisitType;

  private ActivityPatientDiagnosisRecordBinding(LinearLayout rootView,
      RadioButton rbCheck, RadioButton rbMedical,
      RadioGroup rgRecordType, RelativeLayout rlCondition,
      RecyclerView rvList, TextView tvVisitType) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.rbMedical = rbMedical;
    this.rgRecordType = rgRecordType;
    this.rlCondition = rlCondition;
    this.rvList = rvList;
    this.tvVisitType = tvVisitType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPatientDiagnosisRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatientDiagnosisRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be built for the root; attaching is done by
    // addView, so bind always sees this layout's own root.
    View root = inflater.inflate(R.layout.activity_patient_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatientDiagnosisRecordBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The order of the six lookups below decides which id is reported when more than one view is
    // missing: with rb_check and rv_list both absent, the break comes at rb_check and its name is
    // reported.
    missingId: {
      id = R.id.rb_check;
      RadioButton rbCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rb_medical;
      RadioButton rbMedical = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMedical == null) {
        break missingId;
      }

      id = R.id.rg_record_type;
      RadioGroup rgRecordType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRecordType == null) {
        break missingId;
      }

      id = R.id.rl_condition;
      RelativeLayout rlCondition = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The rootView cast assumes the layout root is a LinearLayout; with any other root a
      // ClassCastException is thrown instead of the missing-view exception.
      return new ActivityPatientDiagnosisRecordBinding((LinearLayout) rootView, rbCheck, rbMedical,
          rgRecordType, rlCondition, rvList, tvVisitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
