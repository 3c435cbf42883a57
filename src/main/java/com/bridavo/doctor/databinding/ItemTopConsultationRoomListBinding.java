package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.DotView;

/**
 * The type Item top consultation room list binding.
 */
public final class ItemTopConsultationRoomListBinding implements ViewBinding {
  /**
   * Root of the row. flContainer is this same FrameLayout object, so both references point at one
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Dot view.
   */
  @NonNull
  public final DotView dotView;

  /**
   * The Fl container.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The Iv head icon.
   */
  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * The Tv creator.
   */
  @NonNull
  public final TextView tvCreator;

  /**
   * The Tv enter.
   */
  @NonNull
  public final TextView tvEnter;

  /**
   * The Tv room name.
   */
  @NonNull
  public final TextView tvRoomName;

  /**
   * Only bind creates instances, and only after every required view is found, so no public field
   * is ever null.
   */
  private ItemTopConsultationRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull DotView dotView, @NonNull FrameLayout flContainer, @NonNull ImageView ivHeadIcon,
      @NonNull TextView tvCreator, @NonNull TextView tvEnter, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.flContainer = flContainer;
    this.ivHeadIcon = ivHeadIcon;
    this.tvCreator = tvCreator;
    this.tvEnter = tvEnter;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item top consultation room list binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent  the attach to parent
   * @return the item top consultation room list binding
   */
  @NonNull
  public static ItemTopConsultationRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done below, so bind always gets the row's own root.
    View root = inflater.inflate(R.layout.item_top_consultation_room_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate item top consultation room list binding.
   *
   * @param inflater  the inflater
   * @return the item top consultation room list binding
   */
  @NonNull
  public static ItemTopConsultationRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Bind item top consultation room list binding.
   *
   * @param rootView  the root view
   * @return the item top consultation room list binding
   */
  @NonNull
  public static ItemTopConsultationRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in field order. The first one that fails decides which id the exception names.
    missingId:
    {
      id = R.id.dot_view;
      DotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // No lookup is done: the container is the root itself. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemTopConsultationRoomListBinding((FrameLayout) rootView, dotView, flContainer,
          ivHeadIcon, tvCreator, tvEnter, tvRoomName);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
