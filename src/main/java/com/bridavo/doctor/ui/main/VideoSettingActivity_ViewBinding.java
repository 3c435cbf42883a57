/*
 * Binds the three views of the video settings screen and routes clicks on rl_price to
 * target.doClick. rl_price has no field of its own, so its view is kept in priceLayoutView. unbind
 * can then detach the listener after nulling the fields.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class VideoSettingActivity_ViewBinding implements Unbinder {
  public VideoSettingActivity target;

  public View priceLayoutView;

  public VideoSettingActivity_ViewBinding(final VideoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root_layout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'll_root_layout'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    // Looked up only to attach the click handler; it is stored just so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'doClick'");
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSettingActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root_layout = null;
    target.tv_price = null;
    target.tv_duration = null;

    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
  }
}
