/*
 * Wraps the layout adapter_subscribe_inquiry_recipe_list_item so callers reach its fifteen child
 * views through typed final fields instead of repeated id lookups. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree, bind resolves each required id
 * under the root and casts the root to LinearLayout, and the constructor stores the results. A
 * binding never exists with a missing field, because bind throws on the first id it cannot find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field points into the same tree that getRoot returns, so holding one binding keeps
 * all fifteen views reachable without any further lookups.
 */
public final class AdapterSubscribeInquiryRecipeListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llTopLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvDrugTypeLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientLabel;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvRecipeNo;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private AdapterSubscribeInquiryRecipeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBottom, @NonNull LinearLayout llBottomAction,
      @NonNull LinearLayout llTopLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeLabel, @NonNull TextView tvDrugType,
      @NonNull TextView tvDrugTypeLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientLabel,
      @NonNull TextView tvPayCode, @NonNull TextView tvPayWechat, @NonNull TextView tvRecipeNo) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.llBottomAction = llBottomAction;
    this.llTopLabel = llTopLabel;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDrugType = tvDrugType;
    this.tvDrugTypeLabel = tvDrugTypeLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientLabel = tvPatientLabel;
    this.tvPayCode = tvPayCode;
    this.tvPayWechat = tvPayWechat;
    this.tvRecipeNo = tvRecipeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; use the three-argument form when the row goes into a ViewGroup.
   */
  @NonNull
  public static AdapterSubscribeInquiryRecipeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeInquiryRecipeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent and
    // still return the row itself. Passing true would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_subscribe_inquiry_recipe_list_item, parent, false);
    // Attaching is a separate step, and parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and stops at the first one that is missing. For example, if
   * both tv_amount and tv_recipe_no are absent, the exception names tv_amount and the later
   * lookups never run. The root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static AdapterSubscribeInquiryRecipeListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    // Every break leaves this labelled block with id holding the failed lookup; reaching the
    // return means all fifteen views were found.
    missingId: {
      id = R.id.line_bottom;
      // findChildViewById searches beneath rootView, so the root's own id is never matched here.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_top_label;
      LinearLayout llTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_label;
      TextView tvCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_drug_type;
      TextView tvDrugType = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tv_drug_type_label;
      TextView tvDrugTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_label;
      TextView tvPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_recipe_no;
      TextView tvRecipeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeNo == null) {
        break missingId;
      }

      return new AdapterSubscribeInquiryRecipeListItemBinding((LinearLayout) rootView, lineBottom,
          llBottomAction, llTopLabel, tvAmount, tvAmountLabel, tvCreateTime, tvCreateTimeLabel,
          tvDrugType, tvDrugTypeLabel, tvOrderNo, tvPatientInfo, tvPatientLabel, tvPayCode,
          tvPayWechat, tvRecipeNo);
    }
    // Reached only through a break; getResourceName turns the int id into the package:type/entry
    // form, so the message shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
