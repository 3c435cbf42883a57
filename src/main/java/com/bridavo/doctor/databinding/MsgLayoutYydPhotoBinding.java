/*
 * Binds the msg_layout_yyd_photo layout, whose LinearLayout root must contain a RecyclerView with
 * id rv_photos. bind is the single place that checks for that view, and both inflate methods pass
 * their freshly inflated root to it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class MsgLayoutYydPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  private MsgLayoutYydPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLayoutYydPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLayoutYydPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is left to the flag, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_layout_yyd_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLayoutYydPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup, reaching the code after this block always means rv_photos was not
    // found, and the exception names it.
    missingId: {
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new MsgLayoutYydPhotoBinding((LinearLayout) rootView, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
