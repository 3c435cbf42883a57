/*
 * Gives typed access to the activity_my_patient layout: a RecyclerView, a TitleBarView, two
 * ImageViews and three TextViews under a LinearLayout root. inflate produces the root view and
 * hands it to bind. bind finds each child by id in declaration order and builds the instance only
 * when all seven are present. The first missing id stops the search and is reported by name in a
 * NullPointerException, so a layout missing several ids reports only the earliest in that order.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Typed as ImageView despite the tv prefix, so the view with id tv_add_patient must be an
   * ImageView or a subclass of it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddPatient;

  @NonNull
  public final TextView tvAllPatientCount;

  @NonNull
  public final TextView tvGroupManager;

  /**
   * Also an ImageView. The same cast rule applies to tv_import_patient.
   */
  @NonNull
  public final ImageView tvImportPatient;

  @NonNull
  public final TextView tvSearch;

  private ActivityMyPatientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleBarView titleBarView,
      @NonNull ImageView tvAddPatient, @NonNull TextView tvAllPatientCount,
      @NonNull TextView tvGroupManager, @NonNull ImageView tvImportPatient,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBarView = titleBarView;
    this.tvAddPatient = tvAddPatient;
    this.tvAllPatientCount = tvAllPatientCount;
    this.tvGroupManager = tvGroupManager;
    this.tvImportPatient = tvImportPatient;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is done separately
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in the order the ids are listed. Each one stops at the first null, and later
    // views are never searched for.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // Cast to the project's TitleBarView type, so the view at title_bar_view must be that class
      // for bind to succeed.
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_patient;
      ImageView tvAddPatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPatient == null) {
        break missingId;
      }

      id = R.id.tv_all_patient_count;
      TextView tvAllPatientCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllPatientCount == null) {
        break missingId;
      }

      id = R.id.tv_group_manager;
      TextView tvGroupManager = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManager == null) {
        break missingId;
      }

      id = R.id.tv_import_patient;
      ImageView tvImportPatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportPatient == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point. A root of another type passes all the
      // id checks and then throws ClassCastException.
      return new ActivityMyPatientBinding((LinearLayout) rootView, rvList, titleBarView,
          tvAddPatient, tvAllPatientCount, tvGroupManager, tvImportPatient, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
