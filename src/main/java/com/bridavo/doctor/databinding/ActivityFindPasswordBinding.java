/*
 * Binds the find-password layout to typed fields. inflate builds R.layout.activity_find_password,
 * and bind finds eight children, then wraps them with the root. Those children are two EditTexts,
 * an ImageView, four TextViews and one plain View. Lookups run in a fixed order, and the first
 * missing child aborts with an exception naming its ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so callers get only TextView methods despite the name.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPhoneChange;

  /**
   * Typed as a plain View, so the layout may use any view class for v_pw_type, and callers must
   * cast for anything more specific.
   */
  @NonNull
  public final View vPwType;

  /**
   * Nine parameters in the order bind passes them. etCode and etPhone share a type, so swapping
   * them would still compile.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvGetCode, @NonNull TextView tvHead, @NonNull TextView tvPhoneChange,
      @NonNull View vPwType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvGetCode = tvGetCode;
    this.tvHead = tvHead;
    this.tvPhoneChange = tvPhoneChange;
    this.vPwType = vPwType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_phone_change;
      TextView tvPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneChange == null) {
        break missingId;
      }

      id = R.id.v_pw_type;
      // The other lookups assign to a specific type, so a view of the wrong class there throws
      // ClassCastException. Here any class is accepted and only null is checked.
      View vPwType = ViewBindings.findChildViewById(rootView, id);
      if (vPwType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, btnNext, etCode, etPhone,
          ivClose, tvGetCode, tvHead, tvPhoneChange, vPwType);
    }
    // For example, if et_phone is missing, btn_next and et_code have already been found and id is
    // R.id.et_phone. The exception names it without checking the remaining five lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
