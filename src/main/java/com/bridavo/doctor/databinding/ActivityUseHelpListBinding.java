/*
 * Binds the activity_use_help_list layout's root LinearLayout to a search field, a type label and
 * a title bar. It also binds an included list layout, which gets its own nested binding. bind
 * resolves the IDs in order and hands the included view to GlobalRefreshListBinding.bind. It then
 * returns the combined binding or throws naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityUseHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Refers to the nested binding created from the view with ID include_list. The list's own child
   * views are reached through it rather than through fields of this class.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvType;

  private ActivityUseHelpListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as the one-argument overload passes. The root then inflates without
    // layout parameters from a parent.
    View root = inflater.inflate(R.layout.activity_use_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseHelpListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound. GlobalRefreshListBinding.bind runs
      // before title_bar_view and tv_type are checked, so anything that call throws surfaces ahead
      // of a missing view later in this method.
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityUseHelpListBinding((LinearLayout) rootView, etSearch, binding_includeList,
          titleBarView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
