/*
 * Binds the foot_add_material_search layout. It resolves the same ids as
 * FootAddDrugXiSearchBinding except tv_common_use: one LinearLayout and three TextViews under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind returns a complete
 * binding or throws naming the first absent id.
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

public final class FootAddMaterialSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDrug;

  @NonNull
  public final TextView tvHint5Drug;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvSearch;

  private FootAddMaterialSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDrug, @NonNull TextView tvHint5Drug,
      @NonNull TextView tvPriceHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llAddDrug = llAddDrug;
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
  public static FootAddMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootAddMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. The parent therefore only provides
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.foot_add_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootAddMaterialSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ll_add_drug, tv_hint_5_drug, tv_price_hint, tv_search. On the first
    // null, the break leaves id holding that view's id and skips the remaining lookups.
    missingId: {
      id = R.id.ll_add_drug;
      // The generic lookup is cast to LinearLayout on assignment. A view with this id of another
      // type throws ClassCastException instead.
      LinearLayout llAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (llAddDrug == null) {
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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FootAddMaterialSearchBinding((LinearLayout) rootView, llAddDrug, tvHint5Drug,
          tvPriceHint, tvSearch);
    }
    // For a missing tv_search, the message ends with package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
