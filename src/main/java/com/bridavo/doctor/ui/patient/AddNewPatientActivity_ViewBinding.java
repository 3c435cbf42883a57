/*
 * Butter Knife binder for AddNewPatientActivity. The constructor looks up each annotated view in
 * the source layout, assigns it to the activity field and attaches a debouncing click listener to
 * the five clickable rows. Each listener passes the clicked view to the activity's doClick, whose
 * switch tells them apart by id. The clickable views are kept in fields only so unbind can detach
 * their listeners. unbind may run once after construction; a second call throws.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.SwitchButton;

public class AddNewPatientActivity_ViewBinding implements Unbinder {
  public AddNewPatientActivity target;

  public View viewAddressCity;

  public View viewBasicHealthy;

  public View viewDiagnosisRecord;

  public View viewSave;

  public View viewPatientTags;

  public AddNewPatientActivity_ViewBinding(final AddNewPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent from the
    // layout or bound to another view type, so the layout and these ids must stay in step.
    target.sb_focus = Utils.findRequiredViewAsType(source, R.id.sb_focus, "field 'sb_focus'", SwitchButton.class);
    target.et_patient_name = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'et_patient_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_diagnosis_detail = Utils.findRequiredViewAsType(source, R.id.et_diagnosis_detail, "field 'et_diagnosis_detail'", EditText.class);
    target.et_additional_detail = Utils.findRequiredViewAsType(source, R.id.et_additional_detail, "field 'et_additional_detail'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FlexboxLayout.class);
    // The description string is what appears in the error if this row is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_address_city, "method 'doClick'");
    viewAddressCity = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_basic_healthy, "method 'doClick'");
    viewBasicHealthy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diagnosis_record, "method 'doClick'");
    viewDiagnosisRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'doClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_tags, "method 'doClick'");
    viewPatientTags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and cleared first, so a repeat call hits the exception instead of touching
    // fields that were already cleared.
    AddNewPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_focus = null;
    target.et_patient_name = null;
    target.et_id_card = null;
    target.et_phone = null;
    target.et_diagnosis_detail = null;
    target.et_additional_detail = null;
    target.tv_city = null;
    target.fl_container = null;

    // Listeners are removed before the references are dropped, so these views no longer hold the
    // activity through them.
    viewAddressCity.setOnClickListener(null);
    viewAddressCity = null;
    viewBasicHealthy.setOnClickListener(null);
    viewBasicHealthy = null;
    viewDiagnosisRecord.setOnClickListener(null);
    viewDiagnosisRecord = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewPatientTags.setOnClickListener(null);
    viewPatientTags = null;
  }
}
