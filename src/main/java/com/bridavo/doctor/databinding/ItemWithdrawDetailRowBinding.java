package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * The type Item withdraw detail row binding.
 */
public final class ItemWithdrawDetailRowBinding implements ViewBinding {
  /**
   * ConstraintLayout root of a single label/value row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Tv label.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * The Tv value.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Built only by bind after both text views are found.
   */
  private ItemWithdrawDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item withdraw detail row binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the item withdraw detail row binding
   */
  @NonNull
  public static ItemWithdrawDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment is a separate step below.
    View root = inflater.inflate(R.layout.item_withdraw_detail_row, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate item withdraw detail row binding.
   *
   * @param inflater  the inflater
   * @return the item withdraw detail row binding
   */
  @NonNull
  public static ItemWithdrawDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind item withdraw detail row binding.
   *
   * @param rootView  the root view
   * @return the item withdraw detail row binding
   */
  @NonNull
  public static ItemWithdrawDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // tv_label is checked before tv_value. If both are absent, only tv_label is named.
    missingId:
    {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemWithdrawDetailRowBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
