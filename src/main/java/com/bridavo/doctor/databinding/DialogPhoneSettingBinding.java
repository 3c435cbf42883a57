/*
 * Gives typed access to the views of dialog_phone_setting: two KeepPointEditText fields, an
 * ImageView, a LinearLayout and a CustomNumKeyView under a LinearLayout root. Both inflate
 * overloads pass the new root to bind, which looks up the five IDs in order and returns a binding
 * only if each is present. It has the same IDs and field types as DialogVideoSettingBinding and
 * differs only in the layout it inflates.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.CustomNumKeyView;
import com.bridavo.doctor.widget.KeepPointEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etDuration and etPrice are both KeepPointEditText, found under et_duration and et_price;
   * swapping those IDs in the layout would swap what the two fields point at without any error.
   */
  @NonNull
  public final KeepPointEditText etDuration;

  @NonNull
  public final KeepPointEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSetPrice;

  @NonNull
  public final CustomNumKeyView numView;

  private DialogPhoneSettingBinding(@NonNull LinearLayout rootView,
      @NonNull KeepPointEditText etDuration, @NonNull KeepPointEditText etPrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSetPrice,
      @NonNull CustomNumKeyView numView) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.llSetPrice = llSetPrice;
    this.numView = numView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // The lookup order et_duration, et_price, iv_close, ll_set_price, num_view decides which ID is
    // named when several are absent.
    missingId: {
      id = R.id.et_duration;
      KeepPointEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_price;
      KeepPointEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_set_price;
      LinearLayout llSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSetPrice == null) {
        break missingId;
      }

      id = R.id.num_view;
      CustomNumKeyView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null views; the LinearLayout cast of the
      // root can still throw ClassCastException.
      return new DialogPhoneSettingBinding((LinearLayout) rootView, etDuration, etPrice, ivClose,
          llSetPrice, numView);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "...:
    // com.bridavo.doctor:id/et_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
