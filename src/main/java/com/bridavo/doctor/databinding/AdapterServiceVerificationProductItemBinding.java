/*
 * Holds typed references to the views of the adapter_service_verification_product_item layout, so
 * callers need no findViewById calls of their own. Either inflate overload builds the layout and
 * hands its root to bind. bind resolves the eight child views in a fixed order and stops at the
 * first one that is absent. Every view reference is final and set once in the private constructor,
 * so a layout that drops or renames an id fails at bind time instead of leaving a null field for
 * later.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterServiceVerificationProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flRightMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  private AdapterServiceVerificationProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull FrameLayout flRightMenu, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSubtract, @NonNull LinearLayout llControls,
      @NonNull TextView tvAuthority, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flRightMenu = flRightMenu;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.llControls = llControls;
    this.tvAuthority = tvAuthority;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceVerificationProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes, and this overload
    // never attaches the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceVerificationProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_service_verification_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceVerificationProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if et_input is found but fl_right_menu
      // is not, id still equals R.id.fl_right_menu when the break jumps to the resource-name
      // lookup after the block.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_right_menu;
      FrameLayout flRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (flRightMenu == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.ll_controls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new AdapterServiceVerificationProductItemBinding((ConstraintLayout) rootView, etInput,
          flRightMenu, ivAdd, ivSubtract, llControls, tvAuthority, tvProductInfo, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
