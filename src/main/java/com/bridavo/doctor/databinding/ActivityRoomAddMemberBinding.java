/*
 * Binds the activity_room_add_member layout to typed references: a search EditText, a
 * LinearLayout, a title bar, and an included list layout wrapped in its own
 * GlobalRefreshListBinding. Both inflate overloads finish in bind. bind looks up each required id
 * in a fixed order and either builds the binding from the found views or throws, naming the first
 * one that is absent. The layout's root must be a LinearLayout, because bind casts it and getRoot
 * returns it with that type.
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

public final class ActivityRoomAddMemberBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it with the very view it was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding for the included layout rather than its raw View, so the included children are
   * reached through includeList.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final LinearLayout llCodeSearch;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityRoomAddMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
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
  public static ActivityRoomAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attachment happens separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_room_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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
      // Anything the nested bind throws propagates from here, before ll_code_search and
      // title_bar_view are ever looked up.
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

      return new ActivityRoomAddMemberBinding((LinearLayout) rootView, etSearch,
          binding_includeList, llCodeSearch, titleBarView);
    }
    // Example: if et_search is found but include_list is not, id still holds R.id.include_list,
    // and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
