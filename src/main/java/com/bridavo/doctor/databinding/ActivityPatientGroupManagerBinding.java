/*
 * Binds the activity_patient_group_manager layout: a title bar, a text view, and an included
 * layout that is itself wrapped by a GlobalRefreshListBinding. inflate hands the fresh root to
 * bind, which checks the ids in order and builds the holder only when each is found, or throws a
 * NullPointerException naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPatientGroupManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included layout rather than the raw view, so callers reach the
   * included views through it.
   */
  public final GlobalRefreshListBinding includeRefreshList;

  public final TitleBarView titleBarView;

  public final TextView tvAddGroupManager;

  private ActivityPatientGroupManagerBinding(LinearLayout rootView,
      GlobalRefreshListBinding includeRefreshList, TitleBarView titleBarView,
      TextView tvAddGroupManager) {
    this.rootView = rootView;
    this.includeRefreshList = includeRefreshList;
    this.titleBarView = titleBarView;
    this.tvAddGroupManager = tvAddGroupManager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPatientGroupManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatientGroupManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatientGroupManagerBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_refresh_list;
      // Looked up as a plain View because its only use is as the root passed to the nested bind
      // below.
      View includeRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshList == null) {
        break missingId;
      }
      // The nested bind runs before title_bar_view and tv_add_group_manager are checked, so any
      // exception it throws propagates first and those later views are never examined.
      GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_group_manager;
      TextView tvAddGroupManager = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupManager == null) {
        break missingId;
      }

      return new ActivityPatientGroupManagerBinding((LinearLayout) rootView,
          binding_includeRefreshList, titleBarView, tvAddGroupManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
