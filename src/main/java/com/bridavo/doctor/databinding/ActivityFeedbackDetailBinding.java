/*
 * Binds the feedback-detail layout to typed fields. inflate builds
 * R.layout.activity_feedback_detail and passes its root to bind, which finds a picture list, the
 * title bar and eleven text views, then wraps them with the root. Most text views come in pairs of
 * a value field and a matching ...Title field, such as tvType and tvTypeTitle. All thirteen child
 * lookups must succeed, and the first absent one aborts binding with an exception naming its ID.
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

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvFeedbackInfo;

  @NonNull
  public final TextView tvFeedbackInfoTitle;

  @NonNull
  public final TextView tvHandleIdea;

  @NonNull
  public final TextView tvHandleIdeaTitle;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleTimeTitle;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvSubTimeTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Parameter order must match the argument list in bind. All eleven TextView parameters share one
   * type, so a swap would still compile.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPics, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvFeedbackInfo, @NonNull TextView tvFeedbackInfoTitle,
      @NonNull TextView tvHandleIdea, @NonNull TextView tvHandleIdeaTitle,
      @NonNull TextView tvHandleTime, @NonNull TextView tvHandleTimeTitle,
      @NonNull TextView tvPicTitle, @NonNull TextView tvSubTime, @NonNull TextView tvSubTimeTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.rvPics = rvPics;
    this.titleBarView = titleBarView;
    this.tvFeedbackInfo = tvFeedbackInfo;
    this.tvFeedbackInfoTitle = tvFeedbackInfoTitle;
    this.tvHandleIdea = tvHandleIdea;
    this.tvHandleIdeaTitle = tvHandleIdeaTitle;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleTimeTitle = tvHandleTimeTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvSubTime = tvSubTime;
    this.tvSubTimeTitle = tvSubTimeTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // This layout uses camelCase IDs such as rvPics next to the snake_case title_bar_view, and
      // each R.id name must match the layout exactly.
      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvFeedbackInfo;
      TextView tvFeedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackInfo == null) {
        break missingId;
      }

      id = R.id.tvFeedbackInfoTitle;
      TextView tvFeedbackInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvHandleIdea;
      TextView tvHandleIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleIdea == null) {
        break missingId;
      }

      id = R.id.tvHandleIdeaTitle;
      TextView tvHandleIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleIdeaTitle == null) {
        break missingId;
      }

      id = R.id.tvHandleTime;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tvHandleTimeTitle;
      TextView tvHandleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.tvSubTimeTitle;
      TextView tvSubTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all thirteen lookups have already succeeded.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, rvPics, titleBarView,
          tvFeedbackInfo, tvFeedbackInfoTitle, tvHandleIdea, tvHandleIdeaTitle, tvHandleTime,
          tvHandleTimeTitle, tvPicTitle, tvSubTime, tvSubTimeTitle, tvType, tvTypeTitle);
    }
    // id holds whichever lookup failed. For example, if tvType is absent after the eleven earlier
    // lookups pass, the message names R.id.tvType and tvTypeTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
