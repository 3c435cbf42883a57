/*
 * Binds the msg_layout_zhui_wen layout: a LinearLayout root with a nested LinearLayout, a
 * RecyclerView and four TextViews. inflate creates the view tree and hands it to bind. bind
 * searches for the six children in declaration order, stops at the first one missing and throws
 * with its resource name; otherwise it passes all six to the private constructor. The resulting
 * fields are final and non-null, so callers can read them without checks.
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

/**
 * 追问消息体
 */
public final class MsgLayoutZhuiWenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNameGenderAge;

  @NonNull
  public final TextView tvOpenClose;

  /**
   * Reachable only through bind, so each argument has already passed a null check.
   */
  private MsgLayoutZhuiWenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImgContainer, @NonNull RecyclerView rvImgList,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvNameGenderAge,
      @NonNull TextView tvOpenClose) {
    this.rootView = rootView;
    this.llImgContainer = llImgContainer;
    this.rvImgList = rvImgList;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvNameGenderAge = tvNameGenderAge;
    this.tvOpenClose = tvOpenClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the parent-based layout params on the root while letting
    // attachToParent alone control the add, which fails if parent is null.
    View root = inflater.inflate(R.layout.msg_layout_zhui_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutZhuiWenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is overwritten before each search, so after a break it still holds the failing one; for
    // example, if tv_date and tv_detail exist but tv_name_gender_age does not, tv_open_close is
    // never searched and the message names tv_name_gender_age.
    missingId: {
      id = R.id.ll_img_container;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_gender_age;
      TextView tvNameGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      return new MsgLayoutZhuiWenBinding((LinearLayout) rootView, llImgContainer, rvImgList, tvDate,
          tvDetail, tvNameGenderAge, tvOpenClose);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
