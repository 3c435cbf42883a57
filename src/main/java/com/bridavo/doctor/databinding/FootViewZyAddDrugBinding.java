/*
 * Binds the foot_view_zy_add_drug layout: a ConstraintLayout root with one EditText and two
 * TextViews resolved by id. inflate builds the tree and passes it to bind. bind checks the views
 * in order and either returns a binding with all three set or throws naming the absent id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootViewZyAddDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddDrug;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvRecipeInvoke;

  private FootViewZyAddDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddDrug, @NonNull TextView tvPriceHint,
      @NonNull TextView tvRecipeInvoke) {
    this.rootView = rootView;
    this.etAddDrug = etAddDrug;
    this.tvPriceHint = tvPriceHint;
    this.tvRecipeInvoke = tvRecipeInvoke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewZyAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewZyAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent only contributes layout params. The explicit
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.foot_view_zy_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewZyAddDrugBinding bind(@NonNull View rootView) {
    int id;
    // The checks run et_add_drug, then tv_price_hint, then tv_recipe_invoke. Whichever is first
    // missing is left in id when the labeled block is exited.
    missingId: {
      id = R.id.et_add_drug;
      // The lookup result is cast to EditText on assignment. A view with this id of a different
      // type throws ClassCastException rather than the missing-id error.
      EditText etAddDrug = ViewBindings.findChildViewById(rootView, id);
      if (etAddDrug == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_recipe_invoke;
      TextView tvRecipeInvoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeInvoke == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new FootViewZyAddDrugBinding((ConstraintLayout) rootView, etAddDrug, tvPriceHint,
          tvRecipeInvoke);
    }
    // For example, a layout without tv_recipe_invoke produces a message ending in
    // package:id/tv_recipe_invoke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
