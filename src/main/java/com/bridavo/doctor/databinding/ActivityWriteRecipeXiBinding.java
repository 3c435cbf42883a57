/*
 * Holds typed references to the views of the activity_write_recipe_xi layout so callers need no
 * lookups of their own. Callers get an instance through inflate, which builds the layout and hands
 * its root to bind, or they call bind on a root they already have. bind looks up twelve required
 * child views in a fixed order. It either passes them all to the private constructor or throws,
 * naming the first one that was absent. Each public field is final and set once, so a binding that
 * is returned holds no null view.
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

public final class ActivityWriteRecipeXiBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is private and reached only through getRoot, which returns
   * this same object each time.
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
  public final LinearLayout llAddDrug;

  @NonNull
  public final RecyclerView rvDrugsList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAdditionalCount;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDiagnosisCount;

  @NonNull
  public final TextView tvPatientGenderAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private ActivityWriteRecipeXiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdditionalDetail, @NonNull EditText etDiagnosisDetail,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAddDrug,
      @NonNull RecyclerView rvDrugsList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAdditionalCount, @NonNull TextView tvDepartment,
      @NonNull TextView tvDiagnosisCount, @NonNull TextView tvPatientGenderAge,
      @NonNull TextView tvPatientName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAdditionalDetail = etAdditionalDetail;
    this.etDiagnosisDetail = etDiagnosisDetail;
    this.ivDelete = ivDelete;
    this.llAddDrug = llAddDrug;
    this.rvDrugsList = rvDrugsList;
    this.titleBarView = titleBarView;
    this.tvAdditionalCount = tvAdditionalCount;
    this.tvDepartment = tvDepartment;
    this.tvDiagnosisCount = tvDiagnosisCount;
    this.tvPatientGenderAge = tvPatientGenderAge;
    this.tvPatientName = tvPatientName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteRecipeXiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteRecipeXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left false
    // because inflate with attach set returns the parent instead of the new root, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_write_recipe_xi, parent, false);
    // Attaching is done by hand here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteRecipeXiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id always holds the
    // id of the latest lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.et_additional_detail;
      // findViewById checks rootView and its descendants. The generic result is cast to the
      // declared type, so a view with this id but of an unrelated class throws ClassCastException
      // instead of being reported as missing.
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

      id = R.id.ll_add_drug;
      LinearLayout llAddDrug = rootView.findViewById(id);
      if (llAddDrug == null) {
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

      id = R.id.tv_additional_count;
      TextView tvAdditionalCount = rootView.findViewById(id);
      if (tvAdditionalCount == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the view passed to bind
      // to be a LinearLayout, and it is checked only at this point, after every lookup.
      return new ActivityWriteRecipeXiBinding((LinearLayout) rootView, etAdditionalDetail,
          etDiagnosisDetail, ivDelete, llAddDrug, rvDrugsList, titleBarView, tvAdditionalCount,
          tvDepartment, tvDiagnosisCount, tvPatientGenderAge, tvPatientName, tvSubmit);
    }
    // Suppose et_additional_detail is found but et_diagnosis_detail is not. id still holds
    // R.id.et_diagnosis_detail, and getResourceName turns it into the form
    // package:id/et_diagnosis_detail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
