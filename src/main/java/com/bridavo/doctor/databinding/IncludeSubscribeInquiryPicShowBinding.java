/*
 * Binds the include_subscribe_inquiry_pic_show layout: a LinearLayout root holding a RecyclerView
 * and a title TextView. Both inflate overloads funnel into bind, which takes the root itself as
 * llPicShow and finds the other two views by id. The resulting binding exposes only non-null
 * views; if rv_pic or tv_pic_title is absent, bind throws.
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

public final class IncludeSubscribeInquiryPicShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, kept as a public field alongside getRoot().
   */
  @NonNull
  public final LinearLayout llPicShow;

  /**
   * Handed back exactly as found. The binding sets no adapter or layout manager on it, so callers
   * must do that themselves.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvPicTitle;

  private IncludeSubscribeInquiryPicShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicShow, @NonNull RecyclerView rvPic, @NonNull TextView tvPicTitle) {
    this.rootView = rootView;
    this.llPicShow = llPicShow;
    this.rvPic = rvPic;
    this.tvPicTitle = tvPicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeInquiryPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeInquiryPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's own root, which
    // bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.include_subscribe_inquiry_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeInquiryPicShowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout llPicShow = (LinearLayout) rootView;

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

      return new IncludeSubscribeInquiryPicShowBinding((LinearLayout) rootView, llPicShow, rvPic,
          tvPicTitle);
    }
    // For example, if rv_pic exists but tv_pic_title does not, id is R.id.tv_pic_title, and that
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
