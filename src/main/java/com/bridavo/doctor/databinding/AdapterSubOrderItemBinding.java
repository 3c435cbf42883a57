/*
 * Gives typed access to the adapter_sub_order_item layout. Its ConstraintLayout root holds a title
 * container, four ConstraintLayout Group helpers, an image, eleven text views and one plain View.
 * Callers get an instance through inflate, which inflates the layout and delegates to bind, or by
 * calling bind on a root inflated elsewhere. bind resolves all eighteen children by id in field
 * order. It either returns a holder whose fields never change afterwards, or throws at the first
 * id it cannot find. The Group fields let a caller change the visibility of the views each group
 * references with a single call.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSubOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final Group groupDiffPrice;

  @NonNull
  public final Group groupLogisticFee;

  @NonNull
  public final Group groupPickupAddress;

  @NonNull
  public final Group groupPrescriptionPrice;

  @NonNull
  public final ImageView ivPharmacyArrow;

  @NonNull
  public final TextView tvDiffPrice;

  @NonNull
  public final TextView tvDiffPriceLabel;

  @NonNull
  public final TextView tvDosageFormName;

  @NonNull
  public final TextView tvLogisticFee;

  @NonNull
  public final TextView tvLogisticFeeTitle;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupAddressLabel;

  @NonNull
  public final TextView tvPrescriptionPrice;

  @NonNull
  public final TextView tvPrescriptionPriceTitle;

  @NonNull
  public final View vLinePickupAddress;

  private AdapterSubOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull Group groupDiffPrice, @NonNull Group groupLogisticFee,
      @NonNull Group groupPickupAddress, @NonNull Group groupPrescriptionPrice,
      @NonNull ImageView ivPharmacyArrow, @NonNull TextView tvDiffPrice,
      @NonNull TextView tvDiffPriceLabel, @NonNull TextView tvDosageFormName,
      @NonNull TextView tvLogisticFee, @NonNull TextView tvLogisticFeeTitle,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvPickupAddress, @NonNull TextView tvPickupAddressLabel,
      @NonNull TextView tvPrescriptionPrice, @NonNull TextView tvPrescriptionPriceTitle,
      @NonNull View vLinePickupAddress) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.groupDiffPrice = groupDiffPrice;
    this.groupLogisticFee = groupLogisticFee;
    this.groupPickupAddress = groupPickupAddress;
    this.groupPrescriptionPrice = groupPrescriptionPrice;
    this.ivPharmacyArrow = ivPharmacyArrow;
    this.tvDiffPrice = tvDiffPrice;
    this.tvDiffPriceLabel = tvDiffPriceLabel;
    this.tvDosageFormName = tvDosageFormName;
    this.tvLogisticFee = tvLogisticFee;
    this.tvLogisticFeeTitle = tvLogisticFeeTitle;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupAddressLabel = tvPickupAddressLabel;
    this.tvPrescriptionPrice = tvPrescriptionPrice;
    this.tvPrescriptionPriceTitle = tvPrescriptionPriceTitle;
    this.vLinePickupAddress = vLinePickupAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater ignores layout_ attributes on the root, and this
    // overload can never attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent's type while still returning the layout root itself, which bind needs. The manual
    // addView then attaches the root only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sub_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy, so it is found by the same search as ordinary
      // widgets. A missing group id stops binding just like any missing widget.
      id = R.id.group_diffPrice;
      Group groupDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDiffPrice == null) {
        break missingId;
      }

      id = R.id.group_logisticFee;
      Group groupLogisticFee = ViewBindings.findChildViewById(rootView, id);
      if (groupLogisticFee == null) {
        break missingId;
      }

      id = R.id.group_pickup_address;
      Group groupPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupAddress == null) {
        break missingId;
      }

      id = R.id.group_prescription_price;
      Group groupPrescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrescriptionPrice == null) {
        break missingId;
      }

      id = R.id.iv_pharmacy_arrow;
      ImageView ivPharmacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyArrow == null) {
        break missingId;
      }

      id = R.id.tv_diffPrice;
      TextView tvDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPrice == null) {
        break missingId;
      }

      id = R.id.tv_diffPrice_label;
      TextView tvDiffPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form_name;
      TextView tvDosageFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageFormName == null) {
        break missingId;
      }

      id = R.id.tv_logisticFee;
      TextView tvLogisticFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticFee == null) {
        break missingId;
      }

      id = R.id.tv_logisticFee_title;
      TextView tvLogisticFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_label;
      TextView tvPickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_prescription_price;
      TextView tvPrescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_prescription_price_title;
      TextView tvPrescriptionPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionPriceTitle == null) {
        break missingId;
      }

      // This is the last of eighteen lookups. Reaching the return below means every field gets a
      // non-null view, which the @NonNull markings on the fields rely on.
      id = R.id.v_line_pickup_address;
      View vLinePickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLinePickupAddress == null) {
        break missingId;
      }

      return new AdapterSubOrderItemBinding((ConstraintLayout) rootView, flTitle, groupDiffPrice,
          groupLogisticFee, groupPickupAddress, groupPrescriptionPrice, ivPharmacyArrow,
          tvDiffPrice, tvDiffPriceLabel, tvDosageFormName, tvLogisticFee, tvLogisticFeeTitle,
          tvOrderDetail, tvPharmacyName, tvPickupAddress, tvPickupAddressLabel, tvPrescriptionPrice,
          tvPrescriptionPriceTitle, vLinePickupAddress);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // tv_logisticFee is absent, the message ends with that view's resource name, and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
