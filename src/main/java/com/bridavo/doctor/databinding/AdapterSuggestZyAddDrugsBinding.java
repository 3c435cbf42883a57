/*
 * Wraps adapter_suggest_zy_add_drugs, a FrameLayout item holding an EditText, an ImageView and two
 * TextViews. bind resolves four children by id and reuses the root itself as flItemView, so
 * flItemView and getRoot() return the same object. inflate creates the tree and hands it to bind,
 * and the first missing id aborts with NullPointerException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSuggestZyAddDrugsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Not a separate child: bind assigns the root here, so changes made to flItemView apply to the
   * whole item.
   */
  @NonNull
  public final FrameLayout flItemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvUnit;

  private AdapterSuggestZyAddDrugsBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flItemView, @NonNull ImageView ivDelete, @NonNull TextView tvDrugName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flItemView = flItemView;
    this.ivDelete = ivDelete;
    this.tvDrugName = tvDrugName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestZyAddDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestZyAddDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_suggest_zy_add_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestZyAddDrugsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if et_input and tv_unit are both missing, the exception names et_input.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The root fills this field, so no lookup runs and id is not updated. A root of another type
      // throws ClassCastException here, before the remaining lookups.
      FrameLayout flItemView = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterSuggestZyAddDrugsBinding((FrameLayout) rootView, etInput, flItemView,
          ivDelete, tvDrugName, tvUnit);
    }
    // id is the last value set before the break, never fl_item_view, since that field needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
