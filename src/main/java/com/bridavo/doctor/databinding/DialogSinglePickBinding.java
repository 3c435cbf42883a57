/*
 * Wraps dialog_single_pick, a LinearLayout root holding one PickerView; both inflate overloads end
 * in bind, which requires that single child.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.PickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSinglePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  private DialogSinglePickBinding(@NonNull LinearLayout rootView, @NonNull PickerView pickerView) {
    this.rootView = rootView;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is the layout root; the parent, if given, only provides
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_single_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePickBinding bind(@NonNull View rootView) {
      // With one required child the ID is used directly, with no labeled block; if the view under
      // picker_view is not a PickerView, this assignment throws ClassCastException rather than
      // yielding null.
      PickerView pickerView = ViewBindings.findChildViewById(rootView, R.id.picker_view);
      if (pickerView == null) {
          String missingId = rootView.getResources().getResourceName(R.id.picker_view);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Cast to LinearLayout only after the child was found.
      return new DialogSinglePickBinding((LinearLayout) rootView, pickerView);
  }
}
