/*
 * Binds the fragment_assistant_home layout, with its FrameLayout root, to eighteen typed fields.
 * These include library widgets (Banner, SmartRefreshLayout, ClassicsHeader), app widgets
 * (TitleBarView, NestedScrollViewWithListener), a FragmentContainerView and a nested
 * LayoutAskReservationBinding for an included layout. inflate creates the tree and passes it to
 * bind. bind resolves each id in a fixed order and, for the include, delegates to the nested
 * binding's own bind. Either every field is populated or an exception names the first absent id,
 * so callers never see a partial binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssistantHomeBinding implements ViewBinding {
  /**
   * This holds the inflated root returned by getRoot, and it is the view a fragment would return
   * as its content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clOrgRoot;

  /**
   * This field is a binding object rather than a view. It is built from the included view, so the
   * included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutAskReservationBinding incloudAskReservation;

  @NonNull
  public final ImageView ivChangeOrg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrgTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewWithListener scaleScrollHome;

  @NonNull
  public final FragmentContainerView studyContainer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * The constructor is private and only assigns fields. Every validation happens in bind before
   * this is called.
   */
  private FragmentAssistantHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clOrgRoot,
      @NonNull LayoutAskReservationBinding incloudAskReservation, @NonNull ImageView ivChangeOrg,
      @NonNull ImageView ivHead, @NonNull ImageView ivOrgTitle, @NonNull ImageView ivTopBg,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollViewWithListener scaleScrollHome,
      @NonNull FragmentContainerView studyContainer, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDeptName, @NonNull TextView tvLogo, @NonNull TextView tvName,
      @NonNull TextView tvOrgName, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.clOrgRoot = clOrgRoot;
    this.incloudAskReservation = incloudAskReservation;
    this.ivChangeOrg = ivChangeOrg;
    this.ivHead = ivHead;
    this.ivOrgTitle = ivOrgTitle;
    this.ivTopBg = ivTopBg;
    this.llUserInfo = llUserInfo;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.scaleScrollHome = scaleScrollHome;
    this.studyContainer = studyContainer;
    this.titleBarView = titleBarView;
    this.tvDeptName = tvDeptName;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so the parent only supplies layout params. The
    // addView below attaches it and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantHomeBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in the order of the declarations, starting with banner and ending
    // with tv_unread_count. id is reassigned before each one, so a break leaves it naming the
    // first view not found and skips all later checks.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view with the right id but the wrong class throws ClassCastException instead of the
      // missing-id error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_org_root;
      ConstraintLayout clOrgRoot = ViewBindings.findChildViewById(rootView, id);
      if (clOrgRoot == null) {
        break missingId;
      }

      id = R.id.incloud_ask_reservation;
      // This is kept as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested binding on the next step.
      View incloudAskReservation = ViewBindings.findChildViewById(rootView, id);
      if (incloudAskReservation == null) {
        break missingId;
      }
      // The included view is bound immediately after it is found. If the nested bind fails, its
      // exception propagates out of this method before iv_change_org or any later id is examined.
      LayoutAskReservationBinding binding_incloudAskReservation = LayoutAskReservationBinding.bind(incloudAskReservation);

      id = R.id.iv_change_org;
      ImageView ivChangeOrg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_org_title;
      ImageView ivOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayoutCompat llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // The header and the refresh layout are looked up separately. Both must exist or the binding
      // is not created.
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scale_scroll_home;
      NestedScrollViewWithListener scaleScrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scaleScrollHome == null) {
        break missingId;
      }

      id = R.id.study_container;
      FragmentContainerView studyContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the declared type of
      // rootView and getRoot.
      return new FragmentAssistantHomeBinding((FrameLayout) rootView, banner, clOrgRoot,
          binding_incloudAskReservation, ivChangeOrg, ivHead, ivOrgTitle, ivTopBg, llUserInfo,
          refreshHeader, refreshLayout, scaleScrollHome, studyContainer, titleBarView, tvDeptName,
          tvLogo, tvName, tvOrgName, tvUnreadCount);
    }
    // For example, if only tv_logo is missing, id holds R.id.tv_logo here. The thrown
    // NullPointerException message then ends with package:id/tv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
