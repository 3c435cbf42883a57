/*
 * Gives typed access to dialog_tab_select: a RecyclerView under rv_tabs and three TextViews for
 * the title, cancel and confirm IDs, under a LinearLayout root. Both inflate overloads pass the
 * root to bind, which checks the four IDs in order and throws NullPointerException naming the
 * first one missing.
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

public final class DialogTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvCancel;

  /**
   * A TextView here, while the same R.id.tv_confirm is a FrameLayout in dialog_input_bottom; the
   * field type follows each layout, so code shared between the two dialogs cannot treat them
   * alike.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogTabSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTabs,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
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
  public static DialogTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than the parent; attaching, if
    // requested, is done below.
    View root = inflater.inflate(R.layout.dialog_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its ID.
    int id;
    // Order is rv_tabs, tv_cancel, tv_confirm, tv_title; only the first absent ID appears in the
    // message.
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

      return new DialogTabSelectBinding((LinearLayout) rootView, rvTabs, tvCancel, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
