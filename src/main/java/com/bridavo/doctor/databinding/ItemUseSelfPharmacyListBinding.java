package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * 使用自己药房，药房列表Binding
 */
public final class ItemUseSelfPharmacyListBinding implements ViewBinding {
  /**
   * Root of the pharmacy row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSelector
   */
  @NonNull
  public final ImageView ivSelector;

  /**
   * 联系方式
   */
  @NonNull
  public final TextView tvContact;

  /**
   * 距离
   */
  @NonNull
  public final TextView tvDistance;

  /**
   * 所处区域
   */
  @NonNull
  public final TextView tvPharmacyArea;

  /**
   * 药房名称
   */
  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Reached only from bind once all five views are found, so none of the public fields is null.
   */
  private ItemUseSelfPharmacyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelector, @NonNull TextView tvContact, @NonNull TextView tvDistance,
      @NonNull TextView tvPharmacyArea, @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvContact = tvContact;
    this.tvDistance = tvDistance;
    this.tvPharmacyArea = tvPharmacyArea;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item use self pharmacy list binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the item use self pharmacy list binding
   */
  @NonNull
  public static ItemUseSelfPharmacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The row is attached below only
    // when asked.
    View root = inflater.inflate(R.layout.item_use_self_pharmacy_list, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate item use self pharmacy list binding.
   *
   * @param inflater  the inflater
   * @return the item use self pharmacy list binding
   */
  @NonNull
  public static ItemUseSelfPharmacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind item use self pharmacy list binding.
   *
   * @param rootView  the root view
   * @return the item use self pharmacy list binding
   */
  @NonNull
  public static ItemUseSelfPharmacyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The five lookups stop at the first absent id, and that id is the one reported. Changing
    // their order changes which name appears when several are missing.
    missingId:
    {
      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_area;
      TextView tvPharmacyArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyArea == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemUseSelfPharmacyListBinding((LinearLayout) rootView, ivSelector, tvContact,
          tvDistance, tvPharmacyArea, tvPharmacyName);
    }
    // The id still holds the value from the lookup that failed, so the name matches the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
