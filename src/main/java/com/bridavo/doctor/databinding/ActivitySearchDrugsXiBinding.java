/*
 * Maps the activity_search_drugs_xi layout onto five typed fields: a search EditText, a back
 * ImageView, the llPharmacySwitch container, a RecyclerView and the tvPharmacyName text. inflate
 * builds the tree and hands it to bind, which looks each view up by id in declaration order and
 * builds the holder only when all five exist. The first absent id stops the search and is reported
 * in a NullPointerException. No include is bound here, so each field is a direct view from this
 * layout.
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

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchDrugsXiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlatformSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPharmacySwitch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Private and only called from bind, so each of the five fields is set exactly once.
   */
  private ActivitySearchDrugsXiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlatformSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPharmacySwitch, @NonNull RecyclerView rvList,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.etPlatformSearch = etPlatformSearch;
    this.ivBack = ivBack;
    this.llPharmacySwitch = llPharmacySwitch;
    this.rvList = rvList;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDrugsXiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDrugsXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below does, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_drugs_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDrugsXiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run et_platform_search, iv_back, ll_pharmacy_switch, rv_list, tv_pharmacy_name; a
    // null at any step breaks out and leaves later ids unchecked.
    missingId: {
      id = R.id.et_platform_search;
      EditText etPlatformSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPlatformSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_switch;
      LinearLayout llPharmacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacySwitch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only located here; adapter and layout manager are left for the caller
      // to set.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySearchDrugsXiBinding((LinearLayout) rootView, etPlatformSearch, ivBack,
          llPharmacySwitch, rvList, tvPharmacyName);
    }
    // If, say, rv_list is missing, id still holds R.id.rv_list here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
