/*
 * Wraps dialog_user_already_patient, a LinearLayout root holding one RecyclerView under
 * rv_patient; both inflate overloads end in bind, which requires that child.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserAlreadyPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; no adapter is set by this class.
   */
  @NonNull
  public final RecyclerView rvPatient;

  private DialogUserAlreadyPatientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPatient) {
    this.rootView = rootView;
    this.rvPatient = rvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAlreadyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAlreadyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root itself, so the binding wraps it and not the parent.
    View root = inflater.inflate(R.layout.dialog_user_already_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAlreadyPatientBinding bind(@NonNull View rootView) {
      // One child, so no labeled block: the ID is checked directly, and a view of another type
      // under rv_patient throws ClassCastException at this assignment.
      RecyclerView rvPatient = ViewBindings.findChildViewById(rootView, R.id.rv_patient);
      if (rvPatient == null) {
          String missingId = rootView.getResources().getResourceName(R.id.rv_patient);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Cast to LinearLayout happens only once the RecyclerView was found.
      return new DialogUserAlreadyPatientBinding((LinearLayout) rootView, rvPatient);
  }
}
