/*
 * Binds the activity_use_help_detail layout's root LinearLayout to typed fields for a video
 * container, a title bar, a description text view and an ExoPlayer PlayerView. inflate creates the
 * tree and delegates to bind. bind checks the four IDs in order and either builds the binding or
 * throws naming the first one absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityUseHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDescription;

  /**
   * PlayerView is the ExoPlayer UI widget. The binding only holds the reference, so attaching a
   * player to it and releasing that player happen outside this class.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityUseHelpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDescription, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.titleBarView = titleBarView;
    this.tvDescription = tvDescription;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached even when parent is given. In that
   * case parent only shapes the layout parameters applied during inflation.
   */
  @NonNull
  public static ActivityUseHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseHelpDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // Example: if fl_video_container and title_bar_view are found but tv_Description is not, the
    // break leaves id at R.id.tv_Description. video_view is never looked up, and the exception
    // names tv_Description.
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_Description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityUseHelpDetailBinding((LinearLayout) rootView, flVideoContainer,
          titleBarView, tvDescription, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
