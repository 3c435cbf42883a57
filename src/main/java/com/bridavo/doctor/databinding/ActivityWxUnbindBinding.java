/*
 * Holds typed references for the wx-unbind layout, which has a verification-code input, the title
 * bar and three text views under a LinearLayout root. inflate turns R.layout.activity_wx_unbind
 * into a view and passes it to bind. bind resolves the five children by id in field order and
 * builds the instance only when every one is present, so each public field is non-null once it is
 * returned.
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

public final class ActivityWxUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private so that the only way to create an instance is bind, after all five lookups have
   * passed.
   */
  private ActivityWxUnbindBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerifyCode,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.titleBarView = titleBarView;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wx_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxUnbindBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.et_verify_code;
      // et_verify_code is checked first, so if both it and tv_unbind were absent, the message
      // would name et_verify_code.
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Argument order follows the constructor, and the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityWxUnbindBinding((LinearLayout) rootView, etVerifyCode, titleBarView,
          tvGetCode, tvPhoneNumber, tvUnbind);
    }
    // With tv_get_code missing, two lookups pass, id is R.id.tv_get_code, and the message ends
    // with package:id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
