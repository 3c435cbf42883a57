/*
 * Binds the dialog_zy_special_usage layout. inflate creates the tree and hands it to bind, which
 * resolves a RecyclerView and three TextViews by id and returns them alongside the LinearLayout
 * root. Because the constructor is private, instances come only from inflate or bind, and every
 * one holds all four views. Callers show getRoot and work through rvTabs, tvCancel, tvConfirm and
 * tvTitle.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogZySpecialUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogZySpecialUsageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTabs, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTabs = rvTabs;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZySpecialUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZySpecialUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the parent only lends layout params. Attaching is
    // done by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_zy_special_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZySpecialUsageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rv_tabs, tv_cancel, tv_confirm, tv_title. The first one that
    // returns null breaks out with id still holding its resource id, so later views are not
    // examined.
    missingId: {
      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogZySpecialUsageBinding((LinearLayout) rootView, rvTabs, tvCancel, tvConfirm,
          tvTitle);
    }
    // For example, if only tv_confirm is absent, id equals R.id.tv_confirm here and the message
    // ends with package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
