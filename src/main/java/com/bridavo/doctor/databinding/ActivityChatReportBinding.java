/*
 * Gives typed access to eleven views of the activity_chat_report layout, mixing containers, an
 * EditText, a RecyclerView, text views and a TitleBarView. Either inflate overload inflates the
 * layout and hands the tree to bind, or bind wraps a tree the caller already has. bind looks up
 * every ID in declaration order and either returns a binding with all fields set or throws a
 * NullPointerException naming the first absent ID. Nothing here sets text, visibility or
 * listeners; the binding only holds the references.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityChatReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReportPic;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final FrameLayout flBottomBtn;

  /**
   * Typed as LinearLayout, while llReportSuccess is LinearLayoutCompat. Each field must match the
   * class used for its ID in the layout, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llReportContent;

  /**
   * A distinct container from llReportContent. The binding only holds both and does not switch
   * between them.
   */
  @NonNull
  public final LinearLayoutCompat llReportSuccess;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvReportContentCount;

  /**
   * Reachable only from bind, which passes eleven views it has found plus the root, so no field
   * here can be null.
   */
  private ActivityChatReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReportPic, @NonNull EditText etReportContent,
      @NonNull FrameLayout flBottomBtn, @NonNull LinearLayout llReportContent,
      @NonNull LinearLayoutCompat llReportSuccess, @NonNull RecyclerView rvPic,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvBtn, @NonNull TextView tvPicCount,
      @NonNull TextView tvPicTitle, @NonNull TextView tvReportContentCount) {
    this.rootView = rootView;
    this.clReportPic = clReportPic;
    this.etReportContent = etReportContent;
    this.flBottomBtn = flBottomBtn;
    this.llReportContent = llReportContent;
    this.llReportSuccess = llReportSuccess;
    this.rvPic = rvPic;
    this.titleBarView = titleBarView;
    this.tvBtn = tvBtn;
    this.tvPicCount = tvPicCount;
    this.tvPicTitle = tvPicTitle;
    this.tvReportContentCount = tvReportContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent, when present, only provides layout params. The
    // root is added by hand afterwards, and only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups, each overwriting id before it runs. A null result breaks out with id naming
    // that view. If cl_report_pic and tv_btn are both missing, only cl_report_pic appears in the
    // message, because it is checked first.
    missingId: {
      id = R.id.cl_report_pic;
      ConstraintLayout clReportPic = ViewBindings.findChildViewById(rootView, id);
      if (clReportPic == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.fl_bottom_btn;
      FrameLayout flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_report_content;
      LinearLayout llReportContent = ViewBindings.findChildViewById(rootView, id);
      if (llReportContent == null) {
        break missingId;
      }

      id = R.id.ll_report_success;
      LinearLayoutCompat llReportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llReportSuccess == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_content_count;
      TextView tvReportContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContentCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root is cast to LinearLayout, so a
      // different root class in the layout throws ClassCastException here.
      return new ActivityChatReportBinding((LinearLayout) rootView, clReportPic, etReportContent,
          flBottomBtn, llReportContent, llReportSuccess, rvPic, titleBarView, tvBtn, tvPicCount,
          tvPicTitle, tvReportContentCount);
    }
    // Converts the numeric ID left in id into its resource name, giving a message like Missing
    // required view with ID: package:id/rv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
