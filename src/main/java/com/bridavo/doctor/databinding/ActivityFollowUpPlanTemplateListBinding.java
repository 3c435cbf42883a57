/*
 * Binds the follow-up plan template list layout to a nested binding for an included refresh-list
 * layout, a title bar and an add-plan text view. inflate builds the tree and passes its root to
 * bind, which looks up each view by ID and builds the object through the private constructor. The
 * included layout is wrapped in its own GlobalRefreshListBinding rather than kept as a plain view,
 * so its inner views are reached through includeList.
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
 * 随访计划模板列表视图绑定类
 */
public final class ActivityFollowUpPlanTemplateListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * 包含列表的布局
   */
  public final GlobalRefreshListBinding includeList;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 添加计划
   */
  public final DrawableCenterTextView tvAddPlan;

  private ActivityFollowUpPlanTemplateListBinding(LinearLayout rootView,
      GlobalRefreshListBinding includeList, TitleBarView titleBarView,
      DrawableCenterTextView tvAddPlan) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvAddPlan = tvAddPlan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowUpPlanTemplateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowUpPlanTemplateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back unattached, and addView attaches it only when asked; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_follow_up_plan_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always names the last ID looked up, so a break leaves it on the first missing view, and the
   * thrown message names that view.
   */
  public static ActivityFollowUpPlanTemplateListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include's binding is built as soon as its root is found, so anything
      // GlobalRefreshListBinding.bind throws surfaces before the title bar and add-plan lookups
      // run.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      DrawableCenterTextView tvAddPlan =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout here.
      return new ActivityFollowUpPlanTemplateListBinding((LinearLayout) rootView,
          binding_includeList, titleBarView, tvAddPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
