/*
 * Binds the item_ca_sign_list layout: a ConstraintLayout root holding a CheckBox and five
 * TextViews. inflate creates the views, optionally adds them to a parent, and passes the root to
 * bind. bind looks up all six children by id, stops at the first one not found, and builds the
 * binding only when every lookup succeeds. The root can be reached only through getRoot(), since
 * no public field holds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class ItemCaSignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CheckBox, so it carries its own checked state; this binding neither reads nor sets
   * that state.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientLabel;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  private ItemCaSignListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientLabel,
      @NonNull TextView tvPayStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientLabel = tvPatientLabel;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the inflater returns the
    // ConstraintLayout itself; the addView step below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ca_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaSignListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order below; the first one that returns null decides which id the
      // exception reports.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_label;
      TextView tvPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed, so a wrong root type
      // shows up as ClassCastException here.
      return new ItemCaSignListBinding((ConstraintLayout) rootView, cbSelect, tvPatientInfo,
          tvPatientLabel, tvPayStatus, tvTime, tvTimeLabel);
    }
    // For example, a layout lacking tv_pay_status but having the three ids before it stops at
    // tv_pay_status; tv_time and tv_time_label are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
