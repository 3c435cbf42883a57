/*
 * Binds the activity_room_select_at_member layout: inflate creates the views and bind collects the
 * include_list root and the title bar into an immutable holder. bind checks the include first and
 * the title bar second, and stops with an exception naming whichever id it could not find.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomSelectAtMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * The private constructor keeps construction inside bind, so the fields are never left unset.
   */
  private ActivityRoomSelectAtMemberBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets layout params be built for it; the
    // view is attached only through the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_select_at_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSelectAtMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup exits it early, carrying the current id to the throw
    // below.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include's root is found as a plain View and only then wrapped, so
      // GlobalRefreshListBinding.bind works on that subtree.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRoomSelectAtMemberBinding((LinearLayout) rootView, binding_includeList,
          titleBarView);
    }
    // For example, when title_bar_view is missing, id holds R.id.title_bar_view and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
