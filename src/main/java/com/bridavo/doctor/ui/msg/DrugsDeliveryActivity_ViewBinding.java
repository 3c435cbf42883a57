/*
 * Binds DrugsDeliveryActivity.rv_list from the root view in the constructor and sets it back to
 * null in unbind. The binding keeps a reference to the activity until unbind runs; a second unbind
 * throws IllegalStateException.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class DrugsDeliveryActivity_ViewBinding implements Unbinder {
  public DrugsDeliveryActivity activity;

  public DrugsDeliveryActivity_ViewBinding(DrugsDeliveryActivity activity, View source) {
    this.activity = activity;

    // Fails at bind time if the layout has no view with this id or it is not a RecyclerView.
    activity.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrugsDeliveryActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rv_list = null;
  }
}
