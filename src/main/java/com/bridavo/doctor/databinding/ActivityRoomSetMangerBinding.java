/*
 * Holds typed references to the activity_room_set_manger layout: the refresh-list include, the
 * title bar and the tvMangerCount text. Creation always goes inflate, then bind, then the private
 * constructor, and bind rejects a tree lacking any of the three ids. Callers read the public final
 * fields after that; a binding never points at a view missing from the tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomSetMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMangerCount;

  /**
   * Reached only from bind once all three lookups have passed, so no argument arrives null.
   */
  private ActivityRoomSetMangerBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvMangerCount) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvMangerCount = tvMangerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSetMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSetMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_set_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSetMangerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is include_list, title_bar_view, tv_manger_count; if the first two are present and
    // tv_manger_count is not, that id is the one reported.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include's subtree is passed to GlobalRefreshListBinding.bind before the remaining
      // lookups run.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_manger_count;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this id,
      // which triggers the break.
      TextView tvMangerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMangerCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityRoomSetMangerBinding((LinearLayout) rootView, binding_includeList,
          titleBarView, tvMangerCount);
    }
    // Runs only after a break, with id left at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
