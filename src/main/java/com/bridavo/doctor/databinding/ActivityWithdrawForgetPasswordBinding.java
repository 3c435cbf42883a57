/*
 * Collects typed references for the withdraw forget-password layout under a LinearLayout root:
 * three text inputs, two LinearLayout containers, the title bar and four text views. inflate turns
 * R.layout.activity_withdraw_forget_password into a view and forwards it to bind, and bind may
 * also be called directly on an existing tree. bind looks up the ten children one at a time in
 * field order and stops at the first absent one. It builds the instance only when all ten exist,
 * so every public field is set once and never changes.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputIdNumber;

  @NonNull
  public final EditText etInputRealName;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout llVerificationIdNumber;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Private so that instances come only from bind, after every child has been found. The argument
   * order matches the field order bind uses.
   */
  private ActivityWithdrawForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputIdNumber, @NonNull EditText etInputRealName,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llVerificationCode,
      @NonNull LinearLayout llVerificationIdNumber, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVerifyInfo) {
    this.rootView = rootView;
    this.etInputIdNumber = etInputIdNumber;
    this.etInputRealName = etInputRealName;
    this.etVerifyCode = etVerifyCode;
    this.llVerificationCode = llVerificationCode;
    this.llVerificationIdNumber = llVerificationIdNumber;
    this.titleBarView = titleBarView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is done by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order. If et_verify_code were missing, et_input_id_number and
      // et_input_real_name are found, the break fires with id set to R.id.et_verify_code, and the
      // seven later ids are never searched.
      id = R.id.et_input_id_number;
      EditText etInputIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputIdNumber == null) {
        break missingId;
      }

      id = R.id.et_input_real_name;
      EditText etInputRealName = ViewBindings.findChildViewById(rootView, id);
      if (etInputRealName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_id_number;
      LinearLayout llVerificationIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationIdNumber == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a LinearLayout; any other type
      // throws ClassCastException.
      return new ActivityWithdrawForgetPasswordBinding((LinearLayout) rootView, etInputIdNumber,
          etInputRealName, etVerifyCode, llVerificationCode, llVerificationIdNumber, titleBarView,
          tvGetCode, tvNext, tvPhoneNumber, tvVerifyInfo);
    }
    // getResourceName turns the saved id into a full name such as package:id/et_verify_code for
    // the message. An id unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
