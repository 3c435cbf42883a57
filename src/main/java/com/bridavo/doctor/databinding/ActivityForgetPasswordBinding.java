/*
 * Binds the forgot-password layout to a verification-code field, a title bar and text views for
 * getting a code, going to the next step and showing the phone number. inflate builds the view
 * tree and passes its root to bind. bind resolves all five views by ID in field order and calls
 * the private constructor only when none is missing. The fields are final, and the binding keeps
 * no state beyond them.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 忘记密码视图绑定类
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * 验证码输入框
   */
  public final EditText etVerifyCode;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 获取验证码
   */
  public final TextView tvGetCode;

  /**
   * 下一步
   */
  public final TextView tvNext;

  /**
   * 手机号
   */
  public final TextView tvPhone;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityForgetPasswordBinding(LinearLayout rootView, EditText etVerifyCode,
      TitleBarView titleBarView, TextView tvGetCode, TextView tvNext, TextView tvPhone) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.titleBarView = titleBarView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot itself, for example through
   * setContentView.
   */
  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgetPasswordBinding bind(View rootView) {
    int id;
    // id holds the last ID tried. On a break, the message names the first missing view in check
    // order, e.g. "com.bridavo.doctor:id/et_verify_code".
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // tvPhone is looked up last, so its absence is reported only when the four earlier views are
      // present.
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etVerifyCode, titleBarView,
          tvGetCode, tvNext, tvPhone);
    }
    // Runs only after a break, turning the recorded ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
