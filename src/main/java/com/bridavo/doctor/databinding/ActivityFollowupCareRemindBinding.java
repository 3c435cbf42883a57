/*
 * Binds the follow-up care reminder layout to a search field, a nested binding for an included
 * refresh-list layout, a title bar and a complete button. Control runs from inflate, which builds
 * the tree from the layout resource, to bind. bind resolves every view by ID under the root before
 * the private constructor stores them. The fields are set once, and the binding keeps no other
 * state.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 随访关怀提醒视图绑定类
 */
public final class ActivityFollowupCareRemindBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot; the other fields are views found beneath it.
   */
  private final LinearLayout rootView;

  /**
   * 搜索输入框
   */
  public final EditText etSearch;

  /**
   * 包含列表的布局容器
   */
  public final GlobalRefreshListBinding includeList;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 完成按钮
   */
  public final TextView tvComplete;

  private ActivityFollowupCareRemindBinding(LinearLayout rootView, EditText etSearch,
      GlobalRefreshListBinding includeList, TitleBarView titleBarView, TextView tvComplete) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvComplete = tvComplete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowupCareRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. The
   * single-argument overload always passes null and false.
   */
  public static ActivityFollowupCareRemindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_followup_care_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowupCareRemindBinding bind(View rootView) {
    int id;
    // Checks run in field order. The first missing view is reported, since id does not change
    // after a break, e.g. "com.bridavo.doctor:id/et_search".
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The inner binding is created right after its root is found and before the title bar check.
      // Any exception from GlobalRefreshListBinding.bind therefore comes ahead of a later
      // missing-view error.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // All four lookups have passed by this point, and only now is the root cast to LinearLayout.
      return new ActivityFollowupCareRemindBinding((LinearLayout) rootView, etSearch,
          binding_includeList, titleBarView, tvComplete);
    }
    // getResourceName turns the numeric ID into package:type/entry form, e.g.
    // "com.bridavo.doctor:id/tv_complete" when only the complete button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
