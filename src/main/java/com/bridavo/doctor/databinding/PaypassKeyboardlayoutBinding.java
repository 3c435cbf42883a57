/*
 * Binds the paypass_keyboardlayout layout, a LinearLayout root holding one RecyclerView,
 * rvPassKeyboard. Both inflate methods pass their root to bind. bind returns a binding only once
 * rv_pass_keyboard has been found, and otherwise throws a NullPointerException naming that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class PaypassKeyboardlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPassKeyboard;

  private PaypassKeyboardlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPassKeyboard) {
    this.rootView = rootView;
    this.rvPassKeyboard = rvPassKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached from parent here; a true attachToParent adds it below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.paypass_keyboardlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypassKeyboardlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // There is only one lookup, so reaching the throw always means rv_pass_keyboard was missing.
    missingId: {
      id = R.id.rv_pass_keyboard;
      RecyclerView rvPassKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvPassKeyboard == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new PaypassKeyboardlayoutBinding((LinearLayout) rootView, rvPassKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
