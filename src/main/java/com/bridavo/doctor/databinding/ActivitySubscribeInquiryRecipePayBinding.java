/*
 * Binds the views of the activity_subscribe_inquiry_recipe_pay layout to typed final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up each required ID beneath the root in a fixed order. It then either passes all the found
 * views to the private constructor or throws a NullPointerException naming the first ID it could
 * not find. Nothing is cached between calls, so each bind call walks the tree again and returns a
 * new binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so the references never change for the life of the binding, though the views they
 * point to stay fully mutable.
 */
public final class ActivitySubscribeInquiryRecipePayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type rests on the cast in bind, not
   * on any check here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
   * of all the views it references, so this field and the three Group fields below are the handles
   * for showing or hiding those views together.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupInstallment;

  @NonNull
  public final Group groupLogisticsFee;

  @NonNull
  public final Group groupSystemDiscount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryTabs;

  /**
   * bind sets no adapter on this RecyclerView or on rvUseSelf, so the caller must attach one
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final RecyclerView rvUseSelf;

  /**
   * Typed as the app's own TitleBarView, so the layout must declare that class at title_bar_view,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvDoctorLabel;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvDownPaymentLabel;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvLogisticsFeeTotalLabel;

  @NonNull
  public final TextView tvOrderTotalLabel;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientLabel;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPickUpHint;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvRemainingAmountLabel;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSystemDiscount;

  @NonNull
  public final TextView tvSystemDiscountLabel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLogisticsFee;

  /**
   * Typed as plain View, so any View subclass declared at v_line_installment binds here without a
   * cast failure.
   */
  @NonNull
  public final View vLineInstallment;

  /**
   * Stores the views without checking them. The NonNull promises on the fields hold because bind
   * performs the null checks before it calls this constructor.
   */
  private ActivitySubscribeInquiryRecipePayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull Group groupAddress,
      @NonNull Group groupInstallment, @NonNull Group groupLogisticsFee,
      @NonNull Group groupSystemDiscount, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDeliveryTabs, @NonNull RecyclerView rvExpress,
      @NonNull RecyclerView rvUseSelf, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvDoctorLabel, @NonNull TextView tvDownPayment,
      @NonNull TextView tvDownPaymentLabel, @NonNull TextView tvExpress,
      @NonNull TextView tvLogisticsFeeTotalLabel, @NonNull TextView tvOrderTotalLabel,
      @NonNull TextView tvOrgLabel, @NonNull TextView tvOrgName, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientLabel, @NonNull TextView tvPayWechat,
      @NonNull TextView tvPickUpHint, @NonNull TextView tvPickup, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvRemainingAmount, @NonNull TextView tvRemainingAmountLabel,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSystemDiscount,
      @NonNull TextView tvSystemDiscountLabel, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalLogisticsFee, @NonNull View vLineInstallment) {
    // The assignments follow parameter order. Adding or removing a view means changing the field,
    // this parameter list, the lookup in bind and the call at the end of bind together. Many
    // adjacent parameters share the type TextView, so two swapped arguments would still compile
    // and bind the wrong views.
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.groupAddress = groupAddress;
    this.groupInstallment = groupInstallment;
    this.groupLogisticsFee = groupLogisticsFee;
    this.groupSystemDiscount = groupSystemDiscount;
    this.llDelivery = llDelivery;
    this.llDeliveryTabs = llDeliveryTabs;
    this.rvExpress = rvExpress;
    this.rvUseSelf = rvUseSelf;
    this.titleBarView = titleBarView;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoctorLabel = tvDoctorLabel;
    this.tvDownPayment = tvDownPayment;
    this.tvDownPaymentLabel = tvDownPaymentLabel;
    this.tvExpress = tvExpress;
    this.tvLogisticsFeeTotalLabel = tvLogisticsFeeTotalLabel;
    this.tvOrderTotalLabel = tvOrderTotalLabel;
    this.tvOrgLabel = tvOrgLabel;
    this.tvOrgName = tvOrgName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientLabel = tvPatientLabel;
    this.tvPayWechat = tvPayWechat;
    this.tvPickUpHint = tvPickUpHint;
    this.tvPickup = tvPickup;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvRemainingAmountLabel = tvRemainingAmountLabel;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSystemDiscount = tvSystemDiscount;
    this.tvSystemDiscountLabel = tvSystemDiscountLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLogisticsFee = tvTotalLogisticsFee;
    this.vLineInstallment = vLineInstallment;
  }

  /**
   * The ViewBinding interface declares a View return, which is narrowed to LinearLayout here. The
   * same root instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any parent, and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySubscribeInquiryRecipePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be a real ViewGroup, because the root is added to it
   * after inflation.
   */
  @NonNull
  public static ActivitySubscribeInquiryRecipePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is always passed. A non-null parent still
    // lets it build LayoutParams of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_subscribe_inquiry_recipe_pay, parent, false);
    // Attachment is done by addView here instead of by the inflater, so bind receives the inflated
    // root itself in both cases rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first null ends them. For example, if cl_address and
   * group_address are found but group_installment is not, id equals R.id.group_installment at the
   * break, the later IDs are never looked up, and the exception names group_installment.
   */
  @NonNull
  public static ActivitySubscribeInquiryRecipePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block can only be left through a break, because its last statement returns. The code
    // after it therefore runs only when a lookup has failed.
    missingId: {
      // id is reassigned just before each lookup, so at any break it still holds the ID that was
      // just missed.
      id = R.id.cl_address;
      // findChildViewById searches the subtrees of rootView's direct children, not rootView
      // itself. It returns null when rootView is not a ViewGroup or when no match exists, and if
      // an ID occurs twice the first match in child order wins.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // A Group is found like any other view by its ID, so it must sit inside the tree under
      // rootView, even though it has no visual content of its own.
      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_installment;
      Group groupInstallment = ViewBindings.findChildViewById(rootView, id);
      if (groupInstallment == null) {
        break missingId;
      }

      id = R.id.group_logistics_fee;
      Group groupLogisticsFee = ViewBindings.findChildViewById(rootView, id);
      if (groupLogisticsFee == null) {
        break missingId;
      }

      id = R.id.group_system_discount;
      Group groupSystemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupSystemDiscount == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_delivery_tabs;
      LinearLayout llDeliveryTabs = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTabs == null) {
        break missingId;
      }

      id = R.id.rv_express;
      RecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.rv_use_self;
      RecyclerView rvUseSelf = ViewBindings.findChildViewById(rootView, id);
      if (rvUseSelf == null) {
        break missingId;
      }

      // The found view is cast to TitleBarView when it is assigned. If a different class is
      // declared at this ID, a ClassCastException is thrown instead of a break.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_label;
      TextView tvDoctorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLabel == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_down_payment_label;
      TextView tvDownPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_logistics_fee_total_label;
      TextView tvLogisticsFeeTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsFeeTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_total_label;
      TextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_label;
      TextView tvOrgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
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

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_hint;
      TextView tvPickUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpHint == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount_label;
      TextView tvRemainingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_system_discount;
      TextView tvSystemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDiscount == null) {
        break missingId;
      }

      id = R.id.tv_system_discount_label;
      TextView tvSystemDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_logistics_fee;
      TextView tvTotalLogisticsFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLogisticsFee == null) {
        break missingId;
      }

      // This is the last required ID. Only after it is found can control reach the constructor
      // call.
      id = R.id.v_line_installment;
      View vLineInstallment = ViewBindings.findChildViewById(rootView, id);
      if (vLineInstallment == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already passed.
      return new ActivitySubscribeInquiryRecipePayBinding((LinearLayout) rootView, clAddress,
          groupAddress, groupInstallment, groupLogisticsFee, groupSystemDiscount, llDelivery,
          llDeliveryTabs, rvExpress, rvUseSelf, titleBarView, tvChangeAddress, tvDoctorInfo,
          tvDoctorLabel, tvDownPayment, tvDownPaymentLabel, tvExpress, tvLogisticsFeeTotalLabel,
          tvOrderTotalLabel, tvOrgLabel, tvOrgName, tvPatientInfo, tvPatientLabel, tvPayWechat,
          tvPickUpHint, tvPickup, tvReceiverAddress, tvReceiverName, tvReceiverPhone,
          tvRemainingAmount, tvRemainingAmountLabel, tvSelectAddress, tvSystemDiscount,
          tvSystemDiscountLabel, tvTotalAmount, tvTotalLogisticsFee, vLineInstallment);
    }
    // Turns the numeric ID into its resource name, e.g. "com.bridavo.doctor:id/tv_total_amount",
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned, which keeps every NonNull
    // field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
