/*
 * Binds the fragment_patient_diagnosis_list layout, a LinearLayout root holding a search EditText
 * and a FrameLayout, into typed final fields. inflate builds the view tree and hands it to bind.
 * bind resolves both children by id and throws, naming the first one missing, before any binding
 * is built.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class FragmentPatientDiagnosisListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBlankRoot;

  private FragmentPatientDiagnosisListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flBlankRoot) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBlankRoot = flBlankRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added to parent only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_patient_diagnosis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientDiagnosisListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the break path reports exactly the
    // child that was absent. For example, a missing fl_blank_root yields a message ending in
    // ":id/fl_blank_root".
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_blank_root;
      FrameLayout flBlankRoot = rootView.findViewById(R.id.fl_blank_root);
      if (flBlankRoot == null) {
        break missingId;
      }

      return new FragmentPatientDiagnosisListBinding((LinearLayout) rootView, etSearch,
          flBlankRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
