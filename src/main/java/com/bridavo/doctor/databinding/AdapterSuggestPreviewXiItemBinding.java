/*
 * Wraps adapter_suggest_preview_xi_item, a LinearLayout row with two required TextViews,
 * tvProductCount and tvProductName. inflate creates the tree and passes its root to bind. bind
 * finds both children by id, casts the root and builds the binding through the private
 * constructor. A missing child aborts bind with a NullPointerException that names its id.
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

public final class AdapterSuggestPreviewXiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  private AdapterSuggestPreviewXiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestPreviewXiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestPreviewXiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the row's layout_ attributes and returns
    // the row itself, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_suggest_preview_xi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_product_count is checked first, so when both views are missing the message names
   * tv_product_count only.
   */
  @NonNull
  public static AdapterSuggestPreviewXiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new AdapterSuggestPreviewXiItemBinding((LinearLayout) rootView, tvProductCount,
          tvProductName);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
