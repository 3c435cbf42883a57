/*
 * Binds WenZhenMessageActivity.rv_list and refresh_layout from the root view in the constructor
 * and nulls both in unbind. The binding keeps a reference to the activity until unbind runs; a
 * second unbind throws IllegalStateException.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

public class WenZhenMessageActivity_ViewBinding implements Unbinder {
  public WenZhenMessageActivity activity;

  public WenZhenMessageActivity_ViewBinding(WenZhenMessageActivity activity, View source) {
    this.activity = activity;

    activity.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Fails at bind time if the layout has no view with this id or it is not a SmartRefreshLayout.
    activity.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WenZhenMessageActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call hits the check above.
    activity = null;

    target.rv_list = null;
    target.refresh_layout = null;
  }
}
