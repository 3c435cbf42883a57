/*
 * Binds the activity_select_patient_info layout: the llSelectPatient container, an image
 * RecyclerView, the title bar and two text views, tvConfirm and tvSelectPatient. inflate always
 * hands its tree to bind, which finds the five views by id in declaration order and builds the
 * holder only when every one is present. A missing id ends the search at once and is reported by
 * resource name in a NullPointerException. The layout has no include, so each field points
 * straight at a view found in this tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectPatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectPatient;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectPatient;

  /**
   * Only bind reaches this constructor, and only after all five lookups returned a view.
   */
  private ActivitySelectPatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectPatient, @NonNull RecyclerView rvImg,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectPatient) {
    this.rootView = rootView;
    this.llSelectPatient = llSelectPatient;
    this.rvImg = rvImg;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
    this.tvSelectPatient = tvSelectPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag rather than the inflater, and the addView call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is ll_select_patient, rv_img, title_bar_view, tv_confirm, tv_select_patient; the first
    // null breaks out and skips the rest.
    missingId: {
      id = R.id.ll_select_patient;
      LinearLayout llSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPatient == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // Only found here; the caller still has to give rv_img an adapter and a layout manager.
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_patient;
      TextView tvSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPatient == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySelectPatientInfoBinding((LinearLayout) rootView, llSelectPatient, rvImg,
          titleBarView, tvConfirm, tvSelectPatient);
    }
    // If rv_img is the first view missing, id is R.id.rv_img and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
