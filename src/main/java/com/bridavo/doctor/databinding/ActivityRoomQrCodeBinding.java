/*
 * Binds the room QR-code layout, holding two ImageViews, an inner LinearLayout, a title bar and
 * four TextViews. inflate builds the tree from R.layout.activity_room_qr_code and passes its root
 * to bind. bind fetches the eight required views in a fixed order, stopping at the first missing
 * one. Only a complete set reaches the private constructor, so every field of an instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Every field is final and assigned once; the class keeps view references only, with no other
 * state.
 */
public final class ActivityRoomQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * A LinearLayout found inside the root, separate from rootView itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only path to an instance, and bind passes nothing it has not checked
   * for null.
   */
  private ActivityRoomQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivHeadIcon, @NonNull LinearLayout llContainer,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivHeadIcon = ivHeadIcon;
    this.llContainer = llContainer;
    this.titleBarView = titleBarView;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run from iv_code to tv_share in the order written. If iv_head_icon and tv_save were
    // both absent, iv_code succeeds, iv_head_icon fails, and the exception names iv_head_icon
    // alone.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The inner container is fetched like the other children; the LinearLayout root itself comes
      // from the cast below, not from a lookup.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast still needs the top-level
      // element to be a LinearLayout.
      return new ActivityRoomQrCodeBinding((LinearLayout) rootView, ivCode, ivHeadIcon, llContainer,
          titleBarView, tvRoomId, tvRoomName, tvSave, tvShare);
    }
    // Thrown at bind time with the failed ID's resource name, so a missing view shows up at once
    // rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
