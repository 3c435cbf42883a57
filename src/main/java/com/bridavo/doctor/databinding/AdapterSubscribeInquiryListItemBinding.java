/*
 * Wraps the adapter_subscribe_inquiry_list_item layout, a ConstraintLayout root with two
 * LinearLayout containers and ten TextViews, exposed as final public fields. The inflate overloads
 * produce the view tree and pass it to bind. bind can also be called directly on a root inflated
 * elsewhere, as long as that root carries the same ids. Lookups follow the field declaration
 * order, and the first id not found aborts binding with an exception naming it, so a partly filled
 * instance is never returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSubscribeInquiryListItemBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout for callers that need layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOnlineStatus;

  @NonNull
  public final LinearLayout llRecipeStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvLabelCreateTime;

  @NonNull
  public final TextView tvLabelDoctor;

  @NonNull
  public final TextView tvLabelOnline;

  @NonNull
  public final TextView tvLabelPatient;

  @NonNull
  public final TextView tvLabelRecipe;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvRecipeStatus;

  private AdapterSubscribeInquiryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOnlineStatus, @NonNull LinearLayout llRecipeStatus,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvLabelCreateTime, @NonNull TextView tvLabelDoctor,
      @NonNull TextView tvLabelOnline, @NonNull TextView tvLabelPatient,
      @NonNull TextView tvLabelRecipe, @NonNull TextView tvOnlineStatus,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvRecipeStatus) {
    this.rootView = rootView;
    this.llOnlineStatus = llOnlineStatus;
    this.llRecipeStatus = llRecipeStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvLabelCreateTime = tvLabelCreateTime;
    this.tvLabelDoctor = tvLabelDoctor;
    this.tvLabelOnline = tvLabelOnline;
    this.tvLabelPatient = tvLabelPatient;
    this.tvLabelRecipe = tvLabelRecipe;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPatientInfo = tvPatientInfo;
    this.tvRecipeStatus = tvRecipeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscribeInquiryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Built without a parent, so the inflater ignores the root's layout_ attributes, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribeInquiryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is false in this call, the inflater returns the layout root rather than
    // the parent. A true attachToParent then adds that root by hand, and with a null parent that
    // call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_subscribe_inquiry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribeInquiryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the first of twelve lookups. Each one overwrites id before searching, which lets
      // the code after the block report exactly the view that failed.
      id = R.id.ll_online_status;
      LinearLayout llOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStatus == null) {
        break missingId;
      }

      id = R.id.ll_recipe_status;
      LinearLayout llRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_create_time;
      TextView tvLabelCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_doctor;
      TextView tvLabelDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDoctor == null) {
        break missingId;
      }

      id = R.id.tv_label_online;
      TextView tvLabelOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOnline == null) {
        break missingId;
      }

      id = R.id.tv_label_patient;
      TextView tvLabelPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPatient == null) {
        break missingId;
      }

      id = R.id.tv_label_recipe;
      TextView tvLabelRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecipe == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_recipe_status;
      TextView tvRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeStatus == null) {
        break missingId;
      }

      // All twelve children were found at this point. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new AdapterSubscribeInquiryListItemBinding((ConstraintLayout) rootView, llOnlineStatus,
          llRecipeStatus, tvCreateTime, tvDoctorInfo, tvLabelCreateTime, tvLabelDoctor,
          tvLabelOnline, tvLabelPatient, tvLabelRecipe, tvOnlineStatus, tvPatientInfo,
          tvRecipeStatus);
    }
    // Example: for a layout lacking tv_label_online, binding stops at the seventh lookup and the
    // message reports that view's resource name. tv_online_status and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
