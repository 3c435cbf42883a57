/*
 * Wraps adapter_sui_fang_patient, a LinearLayout row with ten required children: a FlexboxLayout,
 * a LinearLayout group and eight TextViews. inflate builds the tree and passes its root to bind.
 * bind looks up each id in a fixed order, casts the root and hands everything to the private
 * constructor. The first id that cannot be found ends the lookups and throws NullPointerException
 * with that id's resource name, so a binding is never built with a missing view.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSuiFangPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library, which lays its children out in rows that wrap
   * when a line is full.
   */
  @NonNull
  public final FlexboxLayout flContainer;

  /**
   * A LinearLayout rather than a TextView, so it is a container; hiding it hides every child
   * inside it at once.
   */
  @NonNull
  public final LinearLayout llTimeRemain;

  @NonNull
  public final TextView tvDiagnosisDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvLastDiagnosisTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeRemain;

  @NonNull
  public final TextView tvViewRecord;

  /**
   * Stores views that bind has already checked; it runs no checks of its own, which is why it is
   * private.
   */
  private AdapterSuiFangPatientBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flContainer, @NonNull LinearLayout llTimeRemain,
      @NonNull TextView tvDiagnosisDetail, @NonNull TextView tvEndTime,
      @NonNull TextView tvGenderAge, @NonNull TextView tvLastDiagnosisTime,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTimeRemain,
      @NonNull TextView tvViewRecord) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTimeRemain = llTimeRemain;
    this.tvDiagnosisDetail = tvDiagnosisDetail;
    this.tvEndTime = tvEndTime;
    this.tvGenderAge = tvGenderAge;
    this.tvLastDiagnosisTime = tvLastDiagnosisTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimeRemain = tvTimeRemain;
    this.tvViewRecord = tvViewRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuiFangPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attachToParent true needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static AdapterSuiFangPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sui_fang_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. For example, with fl_container and
   * tv_view_record both absent, the message names fl_container. findChildViewById returns null for
   * a root that is not a ViewGroup, so such a root fails at the first lookup rather than at the
   * cast.
   */
  @NonNull
  public static AdapterSuiFangPatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_container;
      FlexboxLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_remain;
      LinearLayout llTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRemain == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_detail;
      TextView tvDiagnosisDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_last_diagnosis_time;
      TextView tvLastDiagnosisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      TextView tvViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRecord == null) {
        break missingId;
      }

      return new AdapterSuiFangPatientBinding((LinearLayout) rootView, flContainer, llTimeRemain,
          tvDiagnosisDetail, tvEndTime, tvGenderAge, tvLastDiagnosisTime, tvName, tvStatus,
          tvTimeRemain, tvViewRecord);
    }
    // Converts the int id to its resource name, so the exception points at the XML id of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
