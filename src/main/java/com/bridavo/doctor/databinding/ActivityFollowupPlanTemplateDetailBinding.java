/*
 * Binds the follow-up plan template detail layout to a fragment container, a title bar and delete
 * and edit text views. inflate creates the tree from the layout resource and delegates to bind.
 * bind checks each view by ID in field order and hands them to the private constructor. The
 * fragment container is held as a plain view reference, and nothing here adds or manages fragments
 * in it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 随访计划模板详情视图绑定类
 */
public final class ActivityFollowupPlanTemplateDetailBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, exposed through getRoot; the other fields are its descendants as found
   * by bind.
   */
  private final LinearLayout rootView;

  /**
   * 碎片容器
   */
  public final FragmentContainerView flFragmentContainer;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 删除
   */
  public final TextView tvDelete;

  /**
   * 编辑
   */
  public final TextView tvEdit;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityFollowupPlanTemplateDetailBinding(LinearLayout rootView,
      FragmentContainerView flFragmentContainer, TitleBarView titleBarView, TextView tvDelete,
      TextView tvEdit) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.titleBarView = titleBarView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowupPlanTemplateDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout's root, so bind sees that root even when
   * a parent is supplied. If attachToParent is true, parent must be non-null.
   */
  public static ActivityFollowupPlanTemplateDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_followup_plan_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowupPlanTemplateDetailBinding bind(View rootView) {
    int id;
    // id keeps the last ID looked up. The first missing view in check order is the one reported,
    // e.g. "com.bridavo.doctor:id/fl_fragment_container".
    missingId: {
      id = R.id.fl_fragment_container;
      // The container is found by ID like any other child and cast to FragmentContainerView; a
      // view of another type under that ID throws ClassCastException.
      FragmentContainerView flFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout here.
      return new ActivityFollowupPlanTemplateDetailBinding((LinearLayout) rootView,
          flFragmentContainer, titleBarView, tvDelete, tvEdit);
    }
    // The ID is resolved to its full resource name only on failure, so successful binds do no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
