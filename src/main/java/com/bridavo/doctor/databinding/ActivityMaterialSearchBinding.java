/*
 * Binds the activity_material_search layout to typed references: inflate builds the view tree,
 * then bind looks up five required children under the root and stores them in final fields next to
 * the root. Callers use getRoot as the content view and reach the children through the public
 * fields. If any child is absent, no binding is built and a NullPointerException names the missing
 * resource.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMaterialSearchBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, so bind only works when the layout's top element is a
   * LinearLayout; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlatformSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPharmacySwitch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPharmacyName;

  private ActivityMaterialSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlatformSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPharmacySwitch, @NonNull RecyclerView rvList,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.etPlatformSearch = etPlatformSearch;
    this.ivBack = ivBack;
    this.llPharmacySwitch = llPharmacySwitch;
    this.rvList = rvList;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root rather than the parent,
    // which bind needs, while a non-null parent still supplies layout params; attaching then
    // happens by hand, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id naming the first
    // view not found, checked in field order. Example: if et_platform_search is found but iv_back
    // is not, the block exits with id equal to R.id.iv_back and the message names that resource.
    missingId: {
      id = R.id.et_platform_search;
      EditText etPlatformSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPlatformSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_switch;
      LinearLayout llPharmacySwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacySwitch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      return new ActivityMaterialSearchBinding((LinearLayout) rootView, etPlatformSearch, ivBack,
          llPharmacySwitch, rvList, tvPharmacyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
