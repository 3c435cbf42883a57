/*
 * Binds the activity_video_play layout's root FrameLayout to a back ImageButton and an ExoPlayer
 * PlayerView. bind looks up ib_left_back and then video_view. It returns a binding when both exist
 * and otherwise throws with the name of the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bridavo.doctor.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a FrameLayout, so code that
 * handles the root by its concrete type must expect that.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final PlayerView videoView;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibLeftBack, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ibLeftBack = ibLeftBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and is added by hand only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    missingId: {
      id = R.id.ib_left_back;
      ImageButton ibLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. It runs only once both
      // child views were found.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, ibLeftBack, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
