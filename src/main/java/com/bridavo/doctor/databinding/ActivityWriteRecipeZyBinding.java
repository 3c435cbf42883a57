/*
 * Gives typed access to the views of the activity_write_recipe_zy layout, a screen holding
 * twenty-one required child views. inflate builds the layout detached from any parent, optionally
 * adds it to a parent, and then hands the root to bind. bind resolves each id in a fixed order and
 * constructs the binding only when every lookup returned a view. At the first absent id it throws
 * a NullPointerException carrying that id's resource name. The fields are final and public, and
 * callers read them straight after construction.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.DrawableCenterTextView;

public final class ActivityWriteRecipeZyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdditionalDetail;

  @NonNull
  public final EditText etDiagnosisDetail;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDrugType;

  @NonNull
  public final LinearLayout llUseDesc;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Declared as DrawableCenterTextView, so the view with id tv_add_drug in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final DrawableCenterTextView tvAddDrug;

  @NonNull
  public final TextView tvAdditionalCount;

  @NonNull
  public final TextView tvContraindications;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDiagnosisCount;

  @NonNull
  public final TextView tvDrugType;

  /**
   * Also a DrawableCenterTextView, and under the same rule of class as tvAddDrug.
   */
  @NonNull
  public final DrawableCenterTextView tvInvokePlan;

  @NonNull
  public final TextView tvPatientGenderAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProcessMethod;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvUseMethod;

  /**
   * Many parameters here share a type, TextView above all. Swapping two of them here or in bind's
   * call still compiles but binds fields to the wrong views, so the order must match bind's
   * argument list exactly.
   */
  private ActivityWriteRecipeZyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdditionalDetail, @NonNull EditText etDiagnosisDetail,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull LinearLayout llDrugType,
      @NonNull LinearLayout llUseDesc, @NonNull RecyclerView rvDrugsList,
      @NonNull TitleBarView titleBarView, @NonNull DrawableCenterTextView tvAddDrug,
      @NonNull TextView tvAdditionalCount, @NonNull TextView tvContraindications,
      @NonNull TextView tvDepartment, @NonNull TextView tvDiagnosisCount,
      @NonNull TextView tvDrugType, @NonNull DrawableCenterTextView tvInvokePlan,
      @NonNull TextView tvPatientGenderAge, @NonNull TextView tvPatientName,
      @NonNull TextView tvProcessMethod, @NonNull TextView tvSubmit, @NonNull TextView tvTakeTime,
      @NonNull TextView tvUseMethod) {
    this.rootView = rootView;
    this.etAdditionalDetail = etAdditionalDetail;
    this.etDiagnosisDetail = etDiagnosisDetail;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llDrugType = llDrugType;
    this.llUseDesc = llUseDesc;
    this.rvDrugsList = rvDrugsList;
    this.titleBarView = titleBarView;
    this.tvAddDrug = tvAddDrug;
    this.tvAdditionalCount = tvAdditionalCount;
    this.tvContraindications = tvContraindications;
    this.tvDepartment = tvDepartment;
    this.tvDiagnosisCount = tvDiagnosisCount;
    this.tvDrugType = tvDrugType;
    this.tvInvokePlan = tvInvokePlan;
    this.tvPatientGenderAge = tvPatientGenderAge;
    this.tvPatientName = tvPatientName;
    this.tvProcessMethod = tvProcessMethod;
    this.tvSubmit = tvSubmit;
    this.tvTakeTime = tvTakeTime;
    this.tvUseMethod = tvUseMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteRecipeZyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is unattached, and the caller adds getRoot where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteRecipeZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. With attach set, inflate would return the
    // parent, and bind would then search it instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_write_recipe_zy, parent, false);
    // This branch calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteRecipeZyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any break skips the return below and lands on the throw. id is reassigned before each
    // lookup, so at that point it identifies the failed view.
    missingId: {
      id = R.id.et_additional_detail;
      // The lookup covers rootView itself and all its descendants. The assignment casts to the
      // declared type, so a wrong class fails with ClassCastException, not the missing-view error.
      EditText etAdditionalDetail = rootView.findViewById(id);
      if (etAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.et_diagnosis_detail;
      EditText etDiagnosisDetail = rootView.findViewById(id);
      if (etDiagnosisDetail == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_drug_type;
      LinearLayout llDrugType = rootView.findViewById(id);
      if (llDrugType == null) {
        break missingId;
      }

      id = R.id.ll_use_desc;
      LinearLayout llUseDesc = rootView.findViewById(id);
      if (llUseDesc == null) {
        break missingId;
      }

      id = R.id.rv_drugs_list;
      RecyclerView rvDrugsList = rootView.findViewById(id);
      if (rvDrugsList == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_drug;
      // A view with this id that is a plain TextView, and not a DrawableCenterTextView, fails at
      // this assignment with ClassCastException.
      DrawableCenterTextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tv_additional_count;
      TextView tvAdditionalCount = rootView.findViewById(id);
      if (tvAdditionalCount == null) {
        break missingId;
      }

      id = R.id.tv_contraindications;
      TextView tvContraindications = rootView.findViewById(id);
      if (tvContraindications == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_count;
      TextView tvDiagnosisCount = rootView.findViewById(id);
      if (tvDiagnosisCount == null) {
        break missingId;
      }

      id = R.id.tv_drug_type;
      TextView tvDrugType = rootView.findViewById(id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tv_invoke_plan;
      // Same rule of class as tv_add_drug.
      DrawableCenterTextView tvInvokePlan = rootView.findViewById(id);
      if (tvInvokePlan == null) {
        break missingId;
      }

      id = R.id.tv_patient_gender_age;
      TextView tvPatientGenderAge = rootView.findViewById(id);
      if (tvPatientGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_process_method;
      TextView tvProcessMethod = rootView.findViewById(id);
      if (tvProcessMethod == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = rootView.findViewById(id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_use_method;
      TextView tvUseMethod = rootView.findViewById(id);
      if (tvUseMethod == null) {
        break missingId;
      }

      // Runs only when all twenty-one views were found. It casts rootView to LinearLayout, so a
      // root of another type fails here even after every lookup has succeeded.
      return new ActivityWriteRecipeZyBinding((LinearLayout) rootView, etAdditionalDetail,
          etDiagnosisDetail, ivDelete, ivEdit, llDrugType, llUseDesc, rvDrugsList, titleBarView,
          tvAddDrug, tvAdditionalCount, tvContraindications, tvDepartment, tvDiagnosisCount,
          tvDrugType, tvInvokePlan, tvPatientGenderAge, tvPatientName, tvProcessMethod, tvSubmit,
          tvTakeTime, tvUseMethod);
    }
    // For example, if every view up to tv_drug_type is present but tv_invoke_plan is absent, id
    // equals R.id.tv_invoke_plan. The message then ends with that name in the form
    // package:id/tv_invoke_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
