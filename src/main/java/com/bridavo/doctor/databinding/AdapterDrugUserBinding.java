/*
 * Binds the six required child views of the adapter_drug_user layout to final fields. bind finds
 * each one by id and fails fast on the first that is absent. inflate builds the layout, optionally
 * attaches it to a parent, and then delegates to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;

public final class AdapterDrugUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  /**
   * Typed as TextView, so the layout's et_detail_count view must be a TextView or a subclass, not
   * necessarily an EditText.
   */
  @NonNull
  public final TextView etDetailCount;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RecyclerView rvUsage;

  @NonNull
  public final TextView tvIsOptional;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private, so instances come only from bind after it has checked every view for null.
   */
  private AdapterDrugUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull TextView etDetailCount, @NonNull RelativeLayout rlDetail,
      @NonNull RecyclerView rvUsage, @NonNull TextView tvIsOptional, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etDetailCount = etDetailCount;
    this.rlDetail = rlDetail;
    this.rvUsage = rvUsage;
    this.tvIsOptional = tvIsOptional;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is the layout root and not the parent.
    // Attaching is then done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_drug_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id still holds the id of the lookup that returned null, and the throw after the
    // block reports it.
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_detail_count;
      // A view with this id of an unrelated class makes the cast throw ClassCastException instead
      // of breaking out.
      TextView etDetailCount = rootView.findViewById(id);
      if (etDetailCount == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rv_usage;
      RecyclerView rvUsage = rootView.findViewById(id);
      if (rvUsage == null) {
        break missingId;
      }

      id = R.id.tv_is_optional;
      TextView tvIsOptional = rootView.findViewById(id);
      if (tvIsOptional == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root passed to bind must be a
      // LinearLayout for the cast to succeed.
      return new AdapterDrugUserBinding((LinearLayout) rootView, etDetail, etDetailCount, rlDetail,
          rvUsage, tvIsOptional, tvUserTitle);
    }
    // If, say, rl_detail is missing, the message names it in the form package:id/rl_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
