/*
 * Wraps the layout adapter_subscribe_inquiry_shortcut_btn, whose root is itself a TextView, so the
 * binding holds only that root and bind performs no child lookups. inflate builds the view and
 * hands it to bind, which casts it and stores it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSubscribeInquiryShortcutBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterSubscribeInquiryShortcutBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeInquiryShortcutBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeInquiryShortcutBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscribe_inquiry_shortcut_btn, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeInquiryShortcutBtnBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard; a root that is not a
    // TextView fails instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterSubscribeInquiryShortcutBtnBinding((TextView) rootView);
  }
}
