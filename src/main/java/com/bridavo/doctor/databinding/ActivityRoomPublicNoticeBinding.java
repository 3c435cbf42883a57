/*
 * Binds the public-notice layout, which has only a title bar and one TextView under a LinearLayout
 * root. inflate builds the tree from R.layout.activity_room_public_notice and passes the root to
 * bind. bind checks title_bar_view and then tv_public_notice, building the binding only when both
 * exist and otherwise throwing with the ID that failed.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Final and non-null for the life of the binding; bind never lets an instance be built without
   * it.
   */
  @NonNull
  public final TextView tvPublicNotice;

  private ActivityRoomPublicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvPublicNotice) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvPublicNotice = tvPublicNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomPublicNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Both lookups share this block. A break from either skips the constructor and reaches the
    // throw with id set to the lookup that failed.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_public_notice;
      TextView tvPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotice == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityRoomPublicNoticeBinding((LinearLayout) rootView, titleBarView,
          tvPublicNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
