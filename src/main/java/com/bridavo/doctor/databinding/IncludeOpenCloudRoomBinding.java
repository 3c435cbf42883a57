/*
 * Binds the include_open_cloud_room layout, whose FrameLayout root wraps one required
 * LinearLayout. inflate builds the tree and passes its root to bind. bind checks for that child
 * and either returns a binding or throws an exception naming the missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class IncludeOpenCloudRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOpenCloudRoom;

  private IncludeOpenCloudRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOpenCloudRoom) {
    this.rootView = rootView;
    this.llOpenCloudRoom = llOpenCloudRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenCloudRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenCloudRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step when requested,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_open_cloud_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenCloudRoomBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that the error path below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_open_cloud_room;
      LinearLayout llOpenCloudRoom = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCloudRoom == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type surfaces as
      // ClassCastException here rather than earlier.
      return new IncludeOpenCloudRoomBinding((FrameLayout) rootView, llOpenCloudRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
