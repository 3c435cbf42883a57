/*
 * Holds typed, non-null references to the views of the activity_emr_for_ask layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root to bind. Both paths end in bind, which looks up fourteen child views by
 * id, casts each to its declared type and passes them all to the private constructor. Every field
 * is final, so an instance is a fixed snapshot of one view tree; inflating again produces a new
 * binding instead of updating this one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmrForAskBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object that was passed to bind, only cast, and
   * getRoot hands it back so callers can attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmrFragmentContainer;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llVisitType;

  @NonNull
  public final RadioButton rbAgainVisit;

  @NonNull
  public final RadioButton rbFirstVisit;

  @NonNull
  public final RecyclerView rvReportImgs;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiagnosisTime;

  @NonNull
  public final TextView tvPatientIdNo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientPhoneNum;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null.
   */
  private ActivityEmrForAskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmrFragmentContainer, @NonNull ImageView ivIsVip,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llVisitType,
      @NonNull RadioButton rbAgainVisit, @NonNull RadioButton rbFirstVisit,
      @NonNull RecyclerView rvReportImgs, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDiagnosisTime,
      @NonNull TextView tvPatientIdNo, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientPhoneNum) {
    this.rootView = rootView;
    this.flEmrFragmentContainer = flEmrFragmentContainer;
    this.ivIsVip = ivIsVip;
    this.llBottomBtn = llBottomBtn;
    this.llVisitType = llVisitType;
    this.rbAgainVisit = rbAgainVisit;
    this.rbFirstVisit = rbFirstVisit;
    this.rvReportImgs = rvReportImgs;
    this.titleBarView = titleBarView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDiagnosisTime = tvDiagnosisTime;
    this.tvPatientIdNo = tvPatientIdNo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientPhoneNum = tvPatientPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEmrForAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are resolved against it, and
   * always with attach false. With true, the inflater would return parent instead of the layout's
   * own root, and bind needs that root. Attaching is then done here with addView, so when
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityEmrForAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emr_for_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, so when several are absent the one reported is the first in
   * that order. For example, with both iv_is_vip and tv_cancel missing, the exception names
   * iv_is_vip. Each cast throws ClassCastException if the view with that id has a different type,
   * and the final cast of rootView does the same if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityEmrForAskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_emr_fragment_container;
      FrameLayout flEmrFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmrFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_visit_type;
      LinearLayout llVisitType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitType == null) {
        break missingId;
      }

      id = R.id.rb_again_visit;
      RadioButton rbAgainVisit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAgainVisit == null) {
        break missingId;
      }

      id = R.id.rb_first_visit;
      RadioButton rbFirstVisit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFirstVisit == null) {
        break missingId;
      }

      id = R.id.rv_report_imgs;
      RecyclerView rvReportImgs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReportImgs == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_time;
      TextView tvDiagnosisTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_idNo;
      TextView tvPatientIdNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdNo == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_num;
      TextView tvPatientPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhoneNum == null) {
        break missingId;
      }

      return new ActivityEmrForAskBinding((LinearLayout) rootView, flEmrFragmentContainer,
          ivIsVip, llBottomBtn, llVisitType, rbAgainVisit, rbFirstVisit, rvReportImgs,
          titleBarView, tvCancel, tvConfirm, tvDiagnosisTime, tvPatientIdNo, tvPatientInfo,
          tvPatientPhoneNum);
    }
    // getResourceName gives the full resource name in the form package:type/entry, so the message
    // shows exactly which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
