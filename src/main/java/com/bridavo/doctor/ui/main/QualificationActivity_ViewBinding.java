/*
 * Binds the qualification screen's views and its action button click, in the manner of ButterKnife
 * generated code. The constructor looks up each view by id in source and assigns it to the
 * matching public field of target. It then routes taps on tv_action_btn to target.doClick. unbind
 * reverses this by nulling every field and detaching the listener, and it may run only once.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  public QualificationActivity target;

  public View actionBtnView;

  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or the view has another type.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.fl_bottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'fl_bottom'", FrameLayout.class);
    target.ll_layout_qualification = Utils.findRequiredViewAsType(source, R.id.ll_layout_qualification, "field 'll_layout_qualification'", LinearLayout.class);
    // tv_action_btn is both a field and a click target, so it is looked up once, cast separately
    // and kept in actionBtnView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_action_btn, "field 'tv_action_btn' and method 'doClick'");
    target.tv_action_btn = Utils.castView(view, R.id.tv_action_btn, "field 'tv_action_btn'", TextView.class);
    actionBtnView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.iv_title_file_1 = Utils.findRequiredViewAsType(source, R.id.iv_title_file_1, "field 'iv_title_file_1'", ImageView.class);
    target.iv_title_file_2 = Utils.findRequiredViewAsType(source, R.id.iv_title_file_2, "field 'iv_title_file_2'", ImageView.class);
    target.iv_prac_file_1 = Utils.findRequiredViewAsType(source, R.id.iv_prac_file_1, "field 'iv_prac_file_1'", ImageView.class);
    target.iv_prac_file_2 = Utils.findRequiredViewAsType(source, R.id.iv_prac_file_2, "field 'iv_prac_file_2'", ImageView.class);
    target.iv_cert_file_1 = Utils.findRequiredViewAsType(source, R.id.iv_cert_file_1, "field 'iv_cert_file_1'", ImageView.class);
    target.iv_cert_file_2 = Utils.findRequiredViewAsType(source, R.id.iv_cert_file_2, "field 'iv_cert_file_2'", ImageView.class);
    target.et_id_no = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'et_id_no'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_doctor_title = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tv_doctor_title'", TextView.class);
  }

  /**
   * Clears every reference to target's views so the activity and its layout are no longer
   * reachable through this binder.
   */
  @Override
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws, because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view = null;
    target.fl_bottom = null;
    target.ll_layout_qualification = null;
    target.tv_action_btn = null;
    target.iv_title_file_1 = null;
    target.iv_title_file_2 = null;
    target.iv_prac_file_1 = null;
    target.iv_prac_file_2 = null;
    target.iv_cert_file_1 = null;
    target.iv_cert_file_2 = null;
    target.et_id_no = null;
    target.et_name = null;
    target.tv_doctor_title = null;

    // Detaching the listener drops the anonymous listener's hold on target.
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
