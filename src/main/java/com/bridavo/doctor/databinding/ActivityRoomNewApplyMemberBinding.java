/*
 * Binds the layout for new apply members, made of a title bar and an included refreshable list.
 * inflate builds the tree from R.layout.activity_room_new_apply_member and hands its root to bind.
 * bind resolves include_list, wraps it with GlobalRefreshListBinding.bind, then resolves
 * title_bar_view, and constructs the binding only once both are present.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityRoomNewApplyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the included layout as its own binding object, so its inner views come from
   * includeList's fields, not from this class.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityRoomNewApplyMemberBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRoomNewApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomNewApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with attachToParent true, addView
    // attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_room_new_apply_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomNewApplyMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_list;
      // The included layout's root carries the <include> tag's ID, which is why the search uses
      // include_list rather than an ID from inside the included file.
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The nested binding is created before the title bar check. A failure inside it therefore
      // stops bind here, and title_bar_view is never looked up.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when both lookups passed.
      return new ActivityRoomNewApplyMemberBinding((LinearLayout) rootView, binding_includeList,
          titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
