/*
 * Binds the care reminder management layout to a nested binding for an included refresh-list
 * layout, a title bar and an add-reminder text view. inflate creates the view tree and passes its
 * root to bind. bind resolves the three views by ID in a fixed order and constructs the binding
 * only if all of them exist. The included layout gets its own GlobalRefreshListBinding, so the
 * views inside it are reached through includeList.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 随访关怀提醒管理视图绑定类
 */
public final class ActivityFollowupCareRemindMangerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * 包含列表布局
   */
  public final GlobalRefreshListBinding includeList;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 添加提醒
   */
  public final DrawableCenterTextView tvAddRemind;

  private ActivityFollowupCareRemindMangerBinding(LinearLayout rootView,
      GlobalRefreshListBinding includeList, TitleBarView titleBarView,
      DrawableCenterTextView tvAddRemind) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvAddRemind = tvAddRemind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowupCareRemindMangerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and, when attachToParent is true, for addView. The
   * returned binding's root is always the inflated layout, never parent.
   */
  public static ActivityFollowupCareRemindMangerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_followup_care_remind_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its ID before the lookup, so after a break id holds the first missing one,
   * e.g. "com.bridavo.doctor:id/title_bar_view" when the include exists but the title bar does
   * not.
   */
  public static ActivityFollowupCareRemindMangerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside GlobalRefreshListBinding.bind is
      // raised before the title bar or add-reminder checks.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_remind;
      DrawableCenterTextView tvAddRemind =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemind == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after every lookup succeeds.
      return new ActivityFollowupCareRemindMangerBinding((LinearLayout) rootView, binding_includeList,
          titleBarView, tvAddRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
