/*
 * Binds the feedback-record layout to typed fields. inflate builds the view tree from
 * R.layout.activity_feed_back_record and hands its root to bind. bind finds the included list and
 * the title bar, then wraps them together with the root. The included list is itself wrapped in a
 * GlobalRefreshListBinding, so its children are reached through includeList rather than directly.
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

public final class ActivityFeedBackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityFeedBackRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root gets layout
    // params from it. Adding to parent is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include's ID sits on the included layout's root, so that view is passed on to
      // GlobalRefreshListBinding.bind to bind its own children.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedBackRecordBinding((LinearLayout) rootView, binding_includeList,
          titleBarView);
    }
    // Reached only by a break, while id still holds the ID that failed. For example, if only the
    // title bar is missing, id is R.id.title_bar_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
