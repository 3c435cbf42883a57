/*
 * Binds the adapter_subscribe_inquiry_pic_show_item layout, whose root is itself an ImageView with
 * no children to look up, so bind only checks and casts the view it is given.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterSubscribeInquiryPicShowItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AdapterSubscribeInquiryPicShowItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeInquiryPicShowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeInquiryPicShowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscribe_inquiry_pic_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeInquiryPicShowItemBinding bind(@NonNull View rootView) {
    // The @NonNull marking does not stop a null at runtime. This check turns a null into a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    return new AdapterSubscribeInquiryPicShowItemBinding((ImageView) rootView);
  }
}
