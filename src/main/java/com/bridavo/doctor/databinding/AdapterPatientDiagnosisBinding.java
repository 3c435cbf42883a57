/*
 * Binds one row of the adapter_patient_diagnosis layout: a LinearLayout root, ten TextViews and a
 * divider View, each held in a public final field. inflate builds the view tree and passes it to
 * bind. bind checks the required children in a fixed order and calls the private constructor only
 * when every lookup succeeds, so a returned binding has all its child fields set. A missing child
 * ends the lookup and raises an exception naming that child.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class AdapterPatientDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llItem is never looked up by id: bind sets it to the root view itself, so this field and
   * getRoot() hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFistOrderButton;

  @NonNull
  public final TextView tvHasBeenHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSheetNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vDivider;

  private AdapterPatientDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvActionBtn, @NonNull TextView tvDetail,
      @NonNull TextView tvFistOrderButton, @NonNull TextView tvHasBeenHospital,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvSheetNo, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvActionBtn = tvActionBtn;
    this.tvDetail = tvDetail;
    this.tvFistOrderButton = tvFistOrderButton;
    this.tvHasBeenHospital = tvHasBeenHospital;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvSheetNo = tvSheetNo;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the row is added to parent only when attachToParent is true, and
    // parent must then be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_patient_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so a break leaves id at the first missing
    // child. For example, if tv_detail is absent, id equals R.id.tv_detail and the later lookups
    // never run.
    missingId: {
      // The root is cast rather than searched for. A root that is not a LinearLayout therefore
      // fails with ClassCastException here, not with the missing-view exception below.
      LinearLayout llItem = (LinearLayout) rootView;
      id = R.id.tv_action_btn;
      TextView tvActionBtn = rootView.findViewById(R.id.tv_action_btn);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fist_order_button;
      TextView tvFistOrderButton = rootView.findViewById(R.id.tv_fist_order_button);
      if (tvFistOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_has_been_hospital;
      TextView tvHasBeenHospital = rootView.findViewById(R.id.tv_has_been_hospital);
      if (tvHasBeenHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sheet_no;
      TextView tvSheetNo = rootView.findViewById(R.id.tv_sheet_no);
      if (tvSheetNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      return new AdapterPatientDiagnosisBinding((LinearLayout) rootView, llItem, tvActionBtn,
          tvDetail, tvFistOrderButton, tvHasBeenHospital, tvName, tvOrderStatus, tvPrice, tvSheetNo,
          tvTime, tvType, vDivider);
    }
    // getResourceName turns the stored int id into its full resource name, so a missing tv_price
    // gives a message ending in ":id/tv_price" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
