/*
 * Gives typed access to the views of the fragment_healthy_recommend layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every required child by id inside a labeled block; the first lookup that returns null
 * breaks out of the block. The id variable then still holds the id that failed, which is turned
 * into a resource name for a NullPointerException. The root is stored twice, as rootView and as
 * refreshLayout, and both refer to the same object.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHealthyRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same instance as refreshLayout.
   */
  private final SmartRefreshLayout rootView;

  public final Banner banner;

  public final LinearLayout llClasicMore;

  public final LinearLayout llExpertMore;

  public final LinearLayout llQuanwei;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvExpert;

  public final RecyclerView rvHealthy;

  public final RecyclerView rvHotConversation;

  public final NestedScrollViewWithListener scrollViewHealthy;

  public final TextView tvExpertMore;

  public final TextView tvHealthyMore;

  public final TextView tvHotConversationMore;

  public final TextView tvPeriodicalTitle;

  public final TextView tvQuanweiContent;

  public final TextView tvQuanweiName;

  public final TextView tvQuanweiQikanMore;

  public final TextView tvQuanweiVisit;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no public field is
   * ever null.
   */
  private FragmentHealthyRecommendBinding(SmartRefreshLayout rootView, Banner banner,
      LinearLayout llClasicMore, LinearLayout llExpertMore, LinearLayout llQuanwei,
      SmartRefreshLayout refreshLayout, RecyclerView rvExpert, RecyclerView rvHealthy,
      RecyclerView rvHotConversation, NestedScrollViewWithListener scrollViewHealthy,
      TextView tvExpertMore, TextView tvHealthyMore, TextView tvHotConversationMore,
      TextView tvPeriodicalTitle, TextView tvQuanweiContent, TextView tvQuanweiName,
      TextView tvQuanweiQikanMore, TextView tvQuanweiVisit) {
    this.rootView = rootView;
    this.banner = banner;
    this.llClasicMore = llClasicMore;
    this.llExpertMore = llExpertMore;
    this.llQuanwei = llQuanwei;
    this.refreshLayout = refreshLayout;
    this.rvExpert = rvExpert;
    this.rvHealthy = rvHealthy;
    this.rvHotConversation = rvHotConversation;
    this.scrollViewHealthy = scrollViewHealthy;
    this.tvExpertMore = tvExpertMore;
    this.tvHealthyMore = tvHealthyMore;
    this.tvHotConversationMore = tvHotConversationMore;
    this.tvPeriodicalTitle = tvPeriodicalTitle;
    this.tvQuanweiContent = tvQuanweiContent;
    this.tvQuanweiName = tvQuanweiName;
    this.tvQuanweiQikanMore = tvQuanweiQikanMore;
    this.tvQuanweiVisit = tvQuanweiVisit;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root is not added to any view group.
   */
  public static FragmentHealthyRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHealthyRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand afterwards. LayoutInflater
    // returns the parent when it attaches, so this order makes bind always receive the layout's
    // own root. With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_healthy_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHealthyRecommendBinding bind(View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // the last id that was tried.
    int id;
    // Any break leaves this block and skips the return, so control reaches the exception below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_clasic_more;
      LinearLayout llClasicMore = ViewBindings.findChildViewById(rootView, id);
      if (llClasicMore == null) {
        break missingId;
      }

      id = R.id.ll_expert_more;
      LinearLayout llExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (llExpertMore == null) {
        break missingId;
      }

      id = R.id.ll_quanwei;
      LinearLayout llQuanwei = ViewBindings.findChildViewById(rootView, id);
      if (llQuanwei == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it needs no lookup. A root of another type fails
      // here with a ClassCastException, not with the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_expert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.rv_healthy;
      RecyclerView rvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthy == null) {
        break missingId;
      }

      id = R.id.rv_hot_conversation;
      RecyclerView rvHotConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvHotConversation == null) {
        break missingId;
      }

      id = R.id.scroll_view_healthy;
      NestedScrollViewWithListener scrollViewHealthy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHealthy == null) {
        break missingId;
      }

      id = R.id.tv_expert_more;
      TextView tvExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.id.tv_healthy_more;
      TextView tvHealthyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_conversation_more;
      TextView tvHotConversationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotConversationMore == null) {
        break missingId;
      }

      id = R.id.tv_periodical_title;
      TextView tvPeriodicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodicalTitle == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_content;
      TextView tvQuanweiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanweiContent == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_name;
      TextView tvQuanweiName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanweiName == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_qikan_more;
      TextView tvQuanweiQikanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanweiQikanMore == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_visit;
      TextView tvQuanweiVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanweiVisit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentHealthyRecommendBinding((SmartRefreshLayout) rootView, banner,
          llClasicMore, llExpertMore, llQuanwei, refreshLayout, rvExpert, rvHealthy,
          rvHotConversation, scrollViewHealthy, tvExpertMore, tvHealthyMore, tvHotConversationMore,
          tvPeriodicalTitle, tvQuanweiContent, tvQuanweiName, tvQuanweiQikanMore, tvQuanweiVisit);
    }
    // Turns the numeric id into a readable name such as "com.bridavo.doctor:id/banner" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rv_expert is absent, id still holds R.id.rv_expert and the message ends with
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
