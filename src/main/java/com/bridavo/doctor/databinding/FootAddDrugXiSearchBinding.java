/*
 * Binds the foot_add_drug_xi_search layout to a LinearLayout root plus one nested LinearLayout and
 * four TextViews. inflate creates the tree and passes it to bind, which resolves each id in a
 * fixed order and either returns a fully populated binding or throws naming the first absent id.
 * The fields are final and set only in the private constructor, so callers can use them without
 * null checks.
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

public final class FootAddDrugXiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDrug;

  @NonNull
  public final TextView tvCommonUse;

  @NonNull
  public final TextView tvHint5Drug;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvSearch;

  private FootAddDrugXiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDrug, @NonNull TextView tvCommonUse,
      @NonNull TextView tvHint5Drug, @NonNull TextView tvPriceHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llAddDrug = llAddDrug;
    this.tvCommonUse = tvCommonUse;
    this.tvHint5Drug = tvHint5Drug;
    this.tvPriceHint = tvPriceHint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootAddDrugXiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootAddDrugXiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view twice. The explicit addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.foot_add_drug_xi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootAddDrugXiSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the failing view. For
    // example, a layout lacking tv_price_hint exits after ll_add_drug, tv_common_use and
    // tv_hint_5_drug have been found.
    missingId: {
      id = R.id.ll_add_drug;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // a view with this id exists but is not a LinearLayout, a ClassCastException is thrown
      // rather than the missing-id error.
      LinearLayout llAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (llAddDrug == null) {
        break missingId;
      }

      id = R.id.tv_common_use;
      TextView tvCommonUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonUse == null) {
        break missingId;
      }

      id = R.id.tv_hint_5_drug;
      TextView tvHint5Drug = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5Drug == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FootAddDrugXiSearchBinding((LinearLayout) rootView, llAddDrug, tvCommonUse,
          tvHint5Drug, tvPriceHint, tvSearch);
    }
    // The resource name, such as package:id/tv_search, is appended to the message so the absent
    // view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
