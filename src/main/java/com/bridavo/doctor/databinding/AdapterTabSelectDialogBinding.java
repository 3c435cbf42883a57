/*
 * Wraps adapter_tab_select_dialog, a FrameLayout item holding one required TextView, tvName. bind
 * exposes the root twice, through getRoot() and through flRoot, and looks up only tv_name. inflate
 * creates the tree and hands it to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTabSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvName;

  private AdapterTabSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tab_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup runs here, so id is still unset. Java's definite-assignment rule is met because
      // the only break comes after id is set to tv_name.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTabSelectDialogBinding((FrameLayout) rootView, flRoot, tvName);
    }
    // tv_name is the only id that can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
