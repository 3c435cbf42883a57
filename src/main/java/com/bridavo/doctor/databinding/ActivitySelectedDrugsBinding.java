/*
 * Maps the activity_selected_drugs layout onto eight typed fields: a search EditText, the
 * flOutSide FrameLayout, a delete icon, two containers (llSearch and llSearchSelected), two
 * RecyclerViews (rvList and rvSearchList) and the tvNoDrugTips text. Both inflate overloads build
 * the tree and pass it to bind, which looks up all eight ids in declaration order. bind builds the
 * holder only when every lookup succeeds; otherwise it throws, naming the first missing id. With
 * two lists held side by side, callers must pick rvList or rvSearchList by field, since nothing
 * here links either list to the search views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectedDrugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlatformSearch;

  @NonNull
  public final FrameLayout flOutSide;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchSelected;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvNoDrugTips;

  /**
   * Private, so bind is the only caller, and each of the eight fields is fixed at construction.
   */
  private ActivitySelectedDrugsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlatformSearch, @NonNull FrameLayout flOutSide,
      @NonNull ImageView ivSearchDelete, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchSelected, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvNoDrugTips) {
    this.rootView = rootView;
    this.etPlatformSearch = etPlatformSearch;
    this.flOutSide = flOutSide;
    this.ivSearchDelete = ivSearchDelete;
    this.llSearch = llSearch;
    this.llSearchSelected = llSearchSelected;
    this.rvList = rvList;
    this.rvSearchList = rvSearchList;
    this.tvNoDrugTips = tvNoDrugTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below does, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selected_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedDrugsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block, so at most one missing id is ever reported; with
    // six views found and rv_search_list absent, later tv_no_drug_tips is never checked.
    missingId: {
      id = R.id.et_platform_search;
      EditText etPlatformSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPlatformSearch == null) {
        break missingId;
      }

      id = R.id.fl_out_side;
      // findChildViewById searches the descendants of rootView, not rootView itself, so this id
      // must belong to a child view.
      FrameLayout flOutSide = ViewBindings.findChildViewById(rootView, id);
      if (flOutSide == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_selected;
      LinearLayout llSearchSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSelected == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list and rv_search_list are separate ids; a layout lacking either one fails bind even
      // if the other is present.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_no_drug_tips;
      TextView tvNoDrugTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDrugTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySelectedDrugsBinding((LinearLayout) rootView, etPlatformSearch, flOutSide,
          ivSearchDelete, llSearch, llSearchSelected, rvList, rvSearchList, tvNoDrugTips);
    }
    // id is still set to the lookup that returned null, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
