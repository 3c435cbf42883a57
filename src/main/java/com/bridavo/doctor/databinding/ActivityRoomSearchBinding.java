/*
 * Maps the activity_room_search layout onto typed fields: a search EditText, the llCodeSearch
 * container, a title bar and a shared refresh-list include. Both inflate overloads end in bind,
 * which checks the four children in a fixed order and throws NullPointerException naming the first
 * one that is absent. A returned binding therefore holds a reference for every view it looks up,
 * and getRoot gives back the LinearLayout that roots them.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final LinearLayout llCodeSearch;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityRoomSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull LinearLayout llCodeSearch,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.llCodeSearch = llCodeSearch;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to resolve
    // against and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the flag below decides it; calling with attachToParent
    // true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_room_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run et_search, include_list, ll_code_search, title_bar_view; only the first missing
    // one is reported, since the break skips the rest.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // An exception thrown by GlobalRefreshListBinding.bind surfaces before ll_code_search and
      // title_bar_view are checked.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.ll_code_search;
      LinearLayout llCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCodeSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityRoomSearchBinding((LinearLayout) rootView, etSearch,
          binding_includeList, llCodeSearch, titleBarView);
    }
    // id is the view whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
