/*
 * Gives typed access to the adapter_my_history_recipe_list layout: its root, which doubles as the
 * item container, plus eleven required child views. inflate creates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind casts the root, then resolves each child id in a
 * fixed order. It constructs the binding only if every lookup returned a view, and otherwise
 * throws with the resource name of the first absent id.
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

public final class AdapterMyHistoryRecipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, assigned by casting the root in bind and not found by id.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvDiseasesName;

  @NonNull
  public final TextView tvDosageFormName;

  @NonNull
  public final TextView tvDrugInfo;

  @NonNull
  public final TextView tvDrugUse;

  @NonNull
  public final TextView tvIsSecret;

  @NonNull
  public final TextView tvNameGenderAge;

  @NonNull
  public final TextView tvPresType;

  @NonNull
  public final TextView tvRecipeNo;

  @NonNull
  public final TextView tvRecipeTime;

  /**
   * Every argument after the root except llItemView has the type LinearLayout or TextView.
   * Reordering them here or at the call in bind still compiles but binds fields to the wrong
   * views.
   */
  private AdapterMyHistoryRecipeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemView, @NonNull LinearLayout llPatientInfo,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvDiseasesName,
      @NonNull TextView tvDosageFormName, @NonNull TextView tvDrugInfo,
      @NonNull TextView tvDrugUse, @NonNull TextView tvIsSecret, @NonNull TextView tvNameGenderAge,
      @NonNull TextView tvPresType, @NonNull TextView tvRecipeNo, @NonNull TextView tvRecipeTime) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.llPatientInfo = llPatientInfo;
    this.tvCheckDetail = tvCheckDetail;
    this.tvDiseasesName = tvDiseasesName;
    this.tvDosageFormName = tvDosageFormName;
    this.tvDrugInfo = tvDrugInfo;
    this.tvDrugUse = tvDrugUse;
    this.tvIsSecret = tvIsSecret;
    this.tvNameGenderAge = tvNameGenderAge;
    this.tvPresType = tvPresType;
    this.tvRecipeNo = tvRecipeNo;
    this.tvRecipeTime = tvRecipeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyHistoryRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyHistoryRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root itself is returned because attach is false. When attachToParent is true,
    // addView below runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_my_history_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyHistoryRecipeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = rootView.findViewById(id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      // The R.id names must match the layout's ids exactly, including mixed case such as
      // tv_diseasesName and tv_dosageForm_name, since the generated fields take the ids' names.
      id = R.id.tv_diseasesName;
      TextView tvDiseasesName = rootView.findViewById(id);
      if (tvDiseasesName == null) {
        break missingId;
      }

      id = R.id.tv_dosageForm_name;
      TextView tvDosageFormName = rootView.findViewById(id);
      if (tvDosageFormName == null) {
        break missingId;
      }

      id = R.id.tv_drug_info;
      TextView tvDrugInfo = rootView.findViewById(id);
      if (tvDrugInfo == null) {
        break missingId;
      }

      id = R.id.tv_drug_use;
      TextView tvDrugUse = rootView.findViewById(id);
      if (tvDrugUse == null) {
        break missingId;
      }

      id = R.id.tv_is_secret;
      // Like every lookup here, the result is cast to the declared TextView. A view with this id
      // of an unrelated class throws ClassCastException rather than breaking out.
      TextView tvIsSecret = rootView.findViewById(id);
      if (tvIsSecret == null) {
        break missingId;
      }

      id = R.id.tv_name_gender_age;
      TextView tvNameGenderAge = rootView.findViewById(id);
      if (tvNameGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_pres_type;
      TextView tvPresType = rootView.findViewById(id);
      if (tvPresType == null) {
        break missingId;
      }

      id = R.id.tv_recipe_no;
      TextView tvRecipeNo = rootView.findViewById(id);
      if (tvRecipeNo == null) {
        break missingId;
      }

      id = R.id.tv_recipe_time;
      TextView tvRecipeTime = rootView.findViewById(id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root appears twice, once as the root
      // and once as llItemView.
      return new AdapterMyHistoryRecipeListBinding((LinearLayout) rootView, llItemView,
          llPatientInfo, tvCheckDetail, tvDiseasesName, tvDosageFormName, tvDrugInfo, tvDrugUse,
          tvIsSecret, tvNameGenderAge, tvPresType, tvRecipeNo, tvRecipeTime);
    }
    // For example, if tv_pres_type is absent, id still equals R.id.tv_pres_type. The message then
    // ends with a name in the form package:id/tv_pres_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
