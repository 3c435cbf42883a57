/*
 * Binds a small layout whose FrameLayout root contains a single TextView with ID tv_msg. Both
 * inflate overloads inflate without attaching and then defer to bind, which finds tv_msg or throws
 * naming it.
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

public final class FrameMsgSwitcherHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private FrameMsgSwitcherHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameMsgSwitcherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent-derived layout parameters until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameMsgSwitcherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_msg_switcher_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameMsgSwitcherHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // tv_msg is searched for below the root, not on the root itself, so the TextView must be a
      // descendant of the FrameLayout.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The FrameLayout cast fails with a ClassCastException if the layout's root is some other
      // type.
      return new FrameMsgSwitcherHomeBinding((FrameLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
