/*
 * Butter Knife binder for AddPatientRemarkActivity. It assigns the three bound views to the
 * activity and attaches a debouncing listener to three clickable views, all forwarding to the
 * activity's doClick. unbind clears those fields, detaches the listeners and throws if it is
 * called a second time.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class AddPatientRemarkActivity_ViewBinding implements Unbinder {
  public AddPatientRemarkActivity target;

  public View viewRemarkType;

  public View viewTime;

  public View viewSave;

  public AddPatientRemarkActivity_ViewBinding(final AddPatientRemarkActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or binds it to a different view type.
    target.et_remark_type = Utils.findRequiredViewAsType(source, R.id.et_remark_type, "field 'et_remark_type'", EditText.class);
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Each row forwards the clicked view, whose id doClick switches on.
    view = Utils.findRequiredView(source, R.id.ll_remark_type, "method 'doClick'");
    viewRemarkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'doClick'");
    viewTime = view;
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
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // again.
    AddPatientRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remark_type = null;
    target.rv_images = null;
    target.tv_time = null;

    // Listeners are detached before the view references are dropped, so these views stop holding
    // the activity.
    viewRemarkType.setOnClickListener(null);
    viewRemarkType = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
