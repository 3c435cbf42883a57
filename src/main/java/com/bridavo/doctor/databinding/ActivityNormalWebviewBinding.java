/*
 * Binds the activity_normal_webview layout, whose LinearLayout root holds two FrameLayouts.
 * inflate creates the root and forwards it to bind. bind requires both ids to be present before it
 * builds the instance. A missing one causes a NullPointerException naming it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNormalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout at fl_empty. bind gives it no content.
   */
  @NonNull
  public final FrameLayout flEmpty;

  /**
   * FrameLayout at fl_h5_view, held empty here. Whatever view is placed in it is added outside
   * this class.
   */
  @NonNull
  public final FrameLayout flH5View;

  private ActivityNormalWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull FrameLayout flH5View) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.flH5View = flH5View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_normal_webview without attaching, then attaches by hand only when asked,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_normal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // fl_empty is checked before fl_h5_view, so if both are absent the exception names fl_empty.
      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_h5_view;
      FrameLayout flH5View = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flH5View == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups succeed.
      return new ActivityNormalWebviewBinding((LinearLayout) rootView, flEmpty, flH5View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
