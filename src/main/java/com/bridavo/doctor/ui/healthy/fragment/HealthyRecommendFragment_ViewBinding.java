/*
 * Connects HealthyRecommendFragment's @BindView fields and its doClick handler to the views of the
 * inflated layout. The constructor looks up each required view under source and assigns the nine
 * view fields. It then attaches a debouncing click listener to five views, and each listener
 * forwards to target.doClick. Those five views are kept in fields so that unbind can detach their
 * listeners. unbind clears target first, so a second call throws IllegalStateException; it then
 * nulls the fragment's view fields and the listeners.
 */
package com.bridavo.doctor.ui.healthy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

public class HealthyRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it doubles as the "already unbound" flag.
   */
  private HealthyRecommendFragment target;

  private View hotConversationMoreView;

  private View quanweiQikanMoreView;

  private View quanweiView;

  private View expertMoreView;

  private View clasicMoreView;

  public HealthyRecommendFragment_ViewBinding(final HealthyRecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // has the wrong type.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_quanwei_name = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_name, "field 'tv_quanwei_name'", TextView.class);
    target.tv_quanwei_visit = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_visit, "field 'tv_quanwei_visit'", TextView.class);
    target.tv_quanwei_content = Utils.findRequiredViewAsType(source, R.id.tv_quanwei_content, "field 'tv_quanwei_content'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_hot_conversation = Utils.findRequiredViewAsType(source, R.id.rv_hot_conversation, "field 'rv_hot_conversation'", RecyclerView.class);
    // The description names the field, while the id is rv_expert, so an error points to rv_study.
    target.rv_study = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rv_study'", RecyclerView.class);
    target.rv_classic_doc = Utils.findRequiredViewAsType(source, R.id.rv_healthy, "field 'rv_classic_doc'", RecyclerView.class);
    target.scroll_view_healthy = Utils.findRequiredViewAsType(source, R.id.scroll_view_healthy, "field 'scroll_view_healthy'", NestedScrollViewWithListener.class);
    view = Utils.findRequiredView(source, R.id.ll_quanwei, "method 'doClick'");
    quanweiView = view;
    // A debouncing listener, so rapid repeated taps are collapsed before reaching doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanwei_qikan_more, "method 'doClick'");
    quanweiQikanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_conversation_more, "method 'doClick'");
    hotConversationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_more, "method 'doClick'");
    expertMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clasic_more, "method 'doClick'");
    clasicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthyRecommendFragment target = this.target;
    // Unbinding twice is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.tv_quanwei_name = null;
    target.tv_quanwei_visit = null;
    target.tv_quanwei_content = null;
    target.banner = null;
    target.rv_hot_conversation = null;
    target.rv_study = null;
    target.rv_classic_doc = null;
    target.scroll_view_healthy = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    quanweiView.setOnClickListener(null);
    quanweiView = null;
    quanweiQikanMoreView.setOnClickListener(null);
    quanweiQikanMoreView = null;
    hotConversationMoreView.setOnClickListener(null);
    hotConversationMoreView = null;
    expertMoreView.setOnClickListener(null);
    expertMoreView = null;
    clasicMoreView.setOnClickListener(null);
    clasicMoreView = null;
  }
}
