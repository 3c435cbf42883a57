/*
 * Binds the shared title bar layout, a RelativeLayout root that itself serves as the title bar. It
 * holds a left text, two right texts, a title text and a bottom line view. bind checks these five
 * children in a fixed order and returns the holder only when all are present. Otherwise it throws
 * with the resource name of the first missing one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvLeftGlobal;

  @NonNull
  public final TextView tvRightFistGlobal;

  @NonNull
  public final TextView tvRightSecondGlobal;

  @NonNull
  public final TextView tvTitleGlobal;

  /**
   * Typed as a plain View, so the layout may use any view class at v_bottom_line without the
   * lookup failing a cast.
   */
  @NonNull
  public final View vBottomLine;

  private GlobalTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvLeftGlobal, @NonNull TextView tvRightFistGlobal,
      @NonNull TextView tvRightSecondGlobal, @NonNull TextView tvTitleGlobal,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.rlTitleBar = rlTitleBar;
    this.tvLeftGlobal = tvLeftGlobal;
    this.tvRightFistGlobal = tvRightFistGlobal;
    this.tvRightSecondGlobal = tvRightSecondGlobal;
    this.tvTitleGlobal = tvTitleGlobal;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because findChildViewById looks only below the root, the title bar is taken by casting the
   * root. This requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  public static GlobalTitleBinding bind(@NonNull View rootView) {
    // The root itself is the title bar.
    RelativeLayout rlTitleBar = (RelativeLayout) rootView;

    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.tv_left_global;
      TextView tvLeftGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftGlobal == null) {
        break missingId;
      }

      // tv_right_fist_global is checked before tv_right_second_global, so if both are missing,
      // only the first is named.
      id = R.id.tv_right_fist_global;
      TextView tvRightFistGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFistGlobal == null) {
        break missingId;
      }

      id = R.id.tv_right_second_global;
      TextView tvRightSecondGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSecondGlobal == null) {
        break missingId;
      }

      id = R.id.tv_title_global;
      TextView tvTitleGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGlobal == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView fills both the root and rlTitleBar. The remaining arguments follow the
      // constructor's order, where four neighbouring TextViews could be swapped without a compile
      // error.
      return new GlobalTitleBinding((RelativeLayout) rootView, rlTitleBar, tvLeftGlobal,
          tvRightFistGlobal, tvRightSecondGlobal, tvTitleGlobal, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
