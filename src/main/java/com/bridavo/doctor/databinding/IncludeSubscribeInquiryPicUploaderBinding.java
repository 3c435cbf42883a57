/*
 * Binds the include_subscribe_inquiry_pic_uploader layout: a LinearLayout root holding a
 * RecyclerView and a title TextView. Their ids, rv_pic and tv_pic_title, are the same ones the
 * pic-show binding uses. inflate builds the tree, and bind resolves the two children in order,
 * treating the root itself as llPicUploader. bind either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class IncludeSubscribeInquiryPicUploaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llPicUploader;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvPicTitle;

  private IncludeSubscribeInquiryPicUploaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicUploader, @NonNull RecyclerView rvPic,
      @NonNull TextView tvPicTitle) {
    this.rootView = rootView;
    this.llPicUploader = llPicUploader;
    this.rvPic = rvPic;
    this.tvPicTitle = tvPicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeInquiryPicUploaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeInquiryPicUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_subscribe_inquiry_pic_uploader, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeInquiryPicUploaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root, which throws ClassCastException if the root is not a
      // LinearLayout, before either lookup runs.
      LinearLayout llPicUploader = (LinearLayout) rootView;

      // rv_pic is searched before tv_pic_title, so if both are absent only rv_pic is reported.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      return new IncludeSubscribeInquiryPicUploaderBinding((LinearLayout) rootView, llPicUploader,
          rvPic, tvPicTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
