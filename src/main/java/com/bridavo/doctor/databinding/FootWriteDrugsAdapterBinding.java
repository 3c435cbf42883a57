/*
 * Wraps the foot_write_drugs_adapter layout, whose binding holds only its LinearLayout root.
 * inflate creates the view and passes it to bind, which validates and casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;

public final class FootWriteDrugsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootWriteDrugsAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootWriteDrugsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootWriteDrugsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.foot_write_drugs_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootWriteDrugsAdapterBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail, so this explicit check is the only guard
    // against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new FootWriteDrugsAdapterBinding((LinearLayout) rootView);
  }
}
