/*
 * Maps the activity_select_group layout onto typed fields for the refresh-list include (id
 * include_refresh_list), the title bar and the tvConfirm text. inflate creates the tree and passes
 * it to bind, which checks the three ids in order and throws on the first absent one. The include
 * field is a GlobalRefreshListBinding, so the list's inner views come from that class.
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

public final class ActivitySelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalRefreshListBinding includeRefreshList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivitySelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalRefreshListBinding includeRefreshList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.includeRefreshList = includeRefreshList;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below attaches instead and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run include_refresh_list, title_bar_view, tv_confirm, and a null from any one jumps
    // past the constructor.
    missingId: {
      id = R.id.include_refresh_list;
      View includeRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshList == null) {
        break missingId;
      }
      // This include uses the id include_refresh_list, so a layout that names it include_list
      // would fail this lookup.
      GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise ClassCastException.
      return new ActivitySelectGroupBinding((LinearLayout) rootView, binding_includeRefreshList,
          titleBarView, tvConfirm);
    }
    // Example: if tv_confirm alone is missing, id holds R.id.tv_confirm and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
