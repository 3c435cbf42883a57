/*
 * Builds a typed holder of the views in the activity_patient_diagnosis_detail layout, so callers
 * reach them as fields instead of by repeated id lookups. Both inflate methods end in bind, which
 * checks the views one id at a time in a fixed order and only then calls the private constructor,
 * so every field of a returned instance is non-null. If a view is missing, bind stops at the first
 * gap and throws a NullPointerException naming that id. The root must be a LinearLayout, and each
 * found view must be an instance of the class its field declares, or a ClassCastException results.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPatientDiagnosisDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts it to LinearLayout,
   * so a layout with another root class cannot be bound here.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor to a view found under the
   * root by its layout id; the field type fixes which class the layout must declare for that id.
   */
  public final ImageView ivCheckPayType;

  public final LinearLayout llBelongOrg;

  public final LinearLayout llItem;

  public final LinearLayout llOrderInfo;

  public final LinearLayout llRefundInfo;

  public final LinearLayout llVisitAmount;

  public final LinearLayout llVisitTime;

  public final LinearLayout llVisitorName;

  /**
   * Declared with the app's own TitleBarView class, so bind casts the found view to it and fails
   * with ClassCastException if the layout uses any other class under title_bar_view.
   */
  public final TitleBarView titleBarView;

  public final TextView tvBelongOrg;

  public final TextView tvCheckDoctorAdvice;

  public final TextView tvCheckRecipe;

  public final TextView tvCopyOrder;

  public final TextView tvOrder;

  public final TextView tvOrderNum;

  public final TextView tvOrderStatus;

  public final TextView tvOrderType;

  public final TextView tvPatientGenderAge;

  public final TextView tvPayNum;

  public final TextView tvPayTime;

  public final TextView tvPayType;

  public final TextView tvPrice;

  public final TextView tvRefundApplyTime;

  public final TextView tvRefundApplyTimeTitle;

  public final TextView tvRefundDesc;

  public final TextView tvRefundNo;

  public final TextView tvRefundPrice;

  public final TextView tvStatusDetail;

  public final TextView tvTopStatus;

  public final TextView tvViewEvaluate;

  public final TextView tvVisitTime;

  /**
   * These three fields are typed as plain View, so bind stores whatever view carries the id
   * without a cast; any view class in the layout satisfies them.
   */
  public final View vDivider;

  public final View vTag;

  public final View vTopLine;

  /**
   * Private, so instances come only from bind, which passes arguments after confirming each lookup
   * returned a view; the parameter order must match the argument order at the call in bind, since
   * many neighbours share a type and a swap would still compile.
   */
  private ActivityPatientDiagnosisDetailBinding(LinearLayout rootView,
      ImageView ivCheckPayType, LinearLayout llBelongOrg,
      LinearLayout llItem, LinearLayout llOrderInfo,
      LinearLayout llRefundInfo, LinearLayout llVisitAmount,
      LinearLayout llVisitTime, LinearLayout llVisitorName,
      TitleBarView titleBarView, TextView tvBelongOrg,
      TextView tvCheckDoctorAdvice, TextView tvCheckRecipe,
      TextView tvCopyOrder, TextView tvOrder, TextView tvOrderNum,
      TextView tvOrderStatus, TextView tvOrderType,
      TextView tvPatientGenderAge, TextView tvPayNum,
      TextView tvPayTime, TextView tvPayType, TextView tvPrice,
      TextView tvRefundApplyTime, TextView tvRefundApplyTimeTitle,
      TextView tvRefundDesc, TextView tvRefundNo,
      TextView tvRefundPrice, TextView tvStatusDetail,
      TextView tvTopStatus, TextView tvViewEvaluate,
      TextView tvVisitTime, View vDivider, View vTag,
      View vTopLine) {
    this.rootView = rootView;
    this.ivCheckPayType = ivCheckPayType;
    this.llBelongOrg = llBelongOrg;
    this.llItem = llItem;
    this.llOrderInfo = llOrderInfo;
    this.llRefundInfo = llRefundInfo;
    this.llVisitAmount = llVisitAmount;
    this.llVisitTime = llVisitTime;
    this.llVisitorName = llVisitorName;
    this.titleBarView = titleBarView;
    this.tvBelongOrg = tvBelongOrg;
    this.tvCheckDoctorAdvice = tvCheckDoctorAdvice;
    this.tvCheckRecipe = tvCheckRecipe;
    this.tvCopyOrder = tvCopyOrder;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPatientGenderAge = tvPatientGenderAge;
    this.tvPayNum = tvPayNum;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundApplyTimeTitle = tvRefundApplyTimeTitle;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundPrice = tvRefundPrice;
    this.tvStatusDetail = tvStatusDetail;
    this.tvTopStatus = tvTopStatus;
    this.tvViewEvaluate = tvViewEvaluate;
    this.tvVisitTime = tvVisitTime;
    this.vDivider = vDivider;
    this.vTag = vTag;
    this.vTopLine = vTopLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use linear-layout methods
   * on the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached; with no parent, the layout_
   * attributes on the layout's root have nothing to build LayoutParams from.
   */
  public static ActivityPatientDiagnosisDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  public static ActivityPatientDiagnosisDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true: giving the parent lets the inflater
    // build LayoutParams for the root, while attaching is left to addView below, so bind always
    // receives the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_patient_diagnosis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatientDiagnosisDetailBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the constructor; reaching the return inside means all lookups succeeded.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed and the code after the block can name it.
      id = R.id.iv_check_pay_type;
      // The cast applies to whatever view carries this id; a view of another class raises
      // ClassCastException here rather than the missing-view exception.
      ImageView ivCheckPayType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPayType == null) {
        break missingId;
      }

      id = R.id.ll_belong_org;
      LinearLayout llBelongOrg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBelongOrg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_refund_info;
      LinearLayout llRefundInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefundInfo == null) {
        break missingId;
      }

      id = R.id.ll_visit_amount;
      LinearLayout llVisitAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitAmount == null) {
        break missingId;
      }

      id = R.id.ll_visit_time;
      LinearLayout llVisitTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitTime == null) {
        break missingId;
      }

      id = R.id.ll_visitor_name;
      LinearLayout llVisitorName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitorName == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_belong_org;
      TextView tvBelongOrg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelongOrg == null) {
        break missingId;
      }

      id = R.id.tv_check_doctor_advice;
      TextView tvCheckDoctorAdvice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.tv_check_recipe;
      TextView tvCheckRecipe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRecipe == null) {
        break missingId;
      }

      id = R.id.tv_copy_order;
      TextView tvCopyOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_patient_gender_age;
      TextView tvPatientGenderAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time;
      TextView tvRefundApplyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time_title;
      TextView tvRefundApplyTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundApplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      TextView tvRefundDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_no;
      TextView tvRefundNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView tvStatusDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_top_status;
      TextView tvTopStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_evaluate;
      TextView tvViewEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast for the three plain View fields, so only absence, not type, can fail these checks.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast of rootView to LinearLayout
      // here is the only type check on the root itself.
      return new ActivityPatientDiagnosisDetailBinding((LinearLayout) rootView, ivCheckPayType,
          llBelongOrg, llItem, llOrderInfo, llRefundInfo, llVisitAmount, llVisitTime, llVisitorName,
          titleBarView, tvBelongOrg, tvCheckDoctorAdvice, tvCheckRecipe, tvCopyOrder, tvOrder,
          tvOrderNum, tvOrderStatus, tvOrderType, tvPatientGenderAge, tvPayNum, tvPayTime,
          tvPayType, tvPrice, tvRefundApplyTime, tvRefundApplyTimeTitle, tvRefundDesc, tvRefundNo,
          tvRefundPrice, tvStatusDetail, tvTopStatus, tvViewEvaluate, tvVisitTime, vDivider, vTag,
          vTopLine);
    }
    // Lookups run in the order written, so when several views are absent only the first is
    // reported: if tv_price and v_tag are both missing, the break happens at tv_price and the
    // message names it. getResourceName turns the int id into a name of the form package:id/entry;
    // this local String does not clash with the block label, as Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
