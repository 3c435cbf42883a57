/*
 * Binds the follow-up main screen layout, whose outermost view is a LinearLayout, to typed
 * references for a tab strip, a title bar, four text views and a view pager. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each view by ID
 * beneath that root and only then calls the private constructor. A caller holding an already
 * inflated root can skip inflate and call bind directly. The fields are final and set once, and
 * the object keeps no other state.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 随访主页视图绑定类
 */
public final class ActivityFollowUpMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached only through getRoot; every public field is a view that
   * bind found beneath it.
   */
  private final LinearLayout rootView;

  /**
   * Tab布局
   */
  public final TabLayout tabLayout;

  /**
   * 标题栏
   */
  public final TitleBarView titleBarView;

  /**
   * 随访文章
   */
  public final TextView tvFollowArticle;

  /**
   * 随访提醒
   */
  public final TextView tvFollowCardRemind;

  /**
   * 随访计划
   */
  public final TextView tvFollowPlan;

  /**
   * 发送随访
   */
  public final TextView tvFollowSend;

  /**
   * 数据展示容器
   */
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFollowUpMainBinding(LinearLayout rootView, TabLayout tabLayout,
      TitleBarView titleBarView, TextView tvFollowArticle, TextView tvFollowCardRemind,
      TextView tvFollowPlan, TextView tvFollowSend, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.tvFollowArticle = tvFollowArticle;
    this.tvFollowCardRemind = tvFollowCardRemind;
    this.tvFollowPlan = tvFollowPlan;
    this.tvFollowSend = tvFollowSend;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container, and the caller must attach the root itself, for example through setContentView.
   */
  public static ActivityFollowUpMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowUpMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Passing false makes inflate
    // return the layout's own root rather than the parent, and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_follow_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowUpMainBinding bind(View rootView) {
    // id always holds the last ID looked up. After a break, the message names the first missing
    // view in check order, e.g. "Missing required view with ID:
    // com.bridavo.doctor:id/tab_layout".
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_follow_article;
      TextView tvFollowArticle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowArticle == null) {
        break missingId;
      }

      id = R.id.tv_follow_card_remind;
      TextView tvFollowCardRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCardRemind == null) {
        break missingId;
      }

      id = R.id.tv_follow_plan;
      TextView tvFollowPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPlan == null) {
        break missingId;
      }

      id = R.id.tv_follow_send;
      TextView tvFollowSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSend == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-view error.
      return new ActivityFollowUpMainBinding((LinearLayout) rootView, tabLayout, titleBarView,
          tvFollowArticle, tvFollowCardRemind, tvFollowPlan, tvFollowSend, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
