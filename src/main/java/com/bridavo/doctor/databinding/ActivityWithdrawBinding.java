/*
 * Holds typed references to the children of the withdraw layout, whose root is a ConstraintLayout:
 * an amount input, the title bar and four text views. Callers get an instance from inflate, which
 * inflates R.layout.activity_withdraw and hands the root to bind, or by calling bind on a view
 * tree they already have. bind resolves the six children by id in the order the fields are
 * declared. It constructs the instance only when every child is found, so a caller never receives
 * a partly filled binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAllAmount;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWithdrawAmount, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAccountName, @NonNull TextView tvUnbind, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawAllAmount) {
    this.rootView = rootView;
    this.etWithdrawAmount = etWithdrawAmount;
    this.titleBarView = titleBarView;
    this.tvAccountName = tvAccountName;
    this.tvUnbind = tvUnbind;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAllAmount = tvWithdrawAllAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that addView below can do it. A non-null parent still
    // supplies the root's layout params. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_amount;
      TextView tvWithdrawAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAllAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, etWithdrawAmount,
          titleBarView, tvAccountName, tvUnbind, tvWithdraw, tvWithdrawAllAmount);
    }
    // id still holds the lookup that failed. If tv_unbind were absent, the four earlier lookups
    // succeed, id is R.id.tv_unbind, and the message ends with that resource's full name, of the
    // form package:id/tv_unbind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
