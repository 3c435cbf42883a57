/*
 * Binds the study screen layout, whose LinearLayout root holds a banner, a search button, a
 * refresh layout and a custom nested scroll view. It also holds five name groups, lfhy, lxfk,
 * tslf, xxzy and zbjj, each with a btn, a btnMore and an rv view; zbjj also has a
 * ConstraintLayout. Both inflate overloads end in bind. bind checks all twenty child IDs one after
 * another and only then builds the holder, so a caller never receives a partly filled binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnLfhy;

  @NonNull
  public final TextView btnLxfk;

  @NonNull
  public final TextView btnMoreLfhy;

  @NonNull
  public final TextView btnMoreLxfk;

  @NonNull
  public final TextView btnMoreTslf;

  @NonNull
  public final TextView btnMoreXxzy;

  @NonNull
  public final TextView btnMoreZbjj;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnTslf;

  @NonNull
  public final TextView btnXxzy;

  @NonNull
  public final TextView btnZbjj;

  @NonNull
  public final ConstraintLayout clZbjj;

  /**
   * Unlike in the refresh list bindings, this refresh layout is a child looked up by ID, not the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLfhy;

  @NonNull
  public final RecyclerView rvLxfk;

  @NonNull
  public final RecyclerView rvTslf;

  @NonNull
  public final RecyclerView rvXxzy;

  @NonNull
  public final RecyclerView rvZbjj;

  /**
   * This field has the app's own scroll view subclass as its type. The layout must declare that
   * exact class at scroll_view_healthy, or assigning the lookup result fails with a
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollViewWithListener scrollViewHealthy;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field receives a non-null view.
   */
  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnLfhy, @NonNull TextView btnLxfk, @NonNull TextView btnMoreLfhy,
      @NonNull TextView btnMoreLxfk, @NonNull TextView btnMoreTslf, @NonNull TextView btnMoreXxzy,
      @NonNull TextView btnMoreZbjj, @NonNull TextView btnSearch, @NonNull TextView btnTslf,
      @NonNull TextView btnXxzy, @NonNull TextView btnZbjj, @NonNull ConstraintLayout clZbjj,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLfhy,
      @NonNull RecyclerView rvLxfk, @NonNull RecyclerView rvTslf, @NonNull RecyclerView rvXxzy,
      @NonNull RecyclerView rvZbjj, @NonNull NestedScrollViewWithListener scrollViewHealthy) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLfhy = btnLfhy;
    this.btnLxfk = btnLxfk;
    this.btnMoreLfhy = btnMoreLfhy;
    this.btnMoreLxfk = btnMoreLxfk;
    this.btnMoreTslf = btnMoreTslf;
    this.btnMoreXxzy = btnMoreXxzy;
    this.btnMoreZbjj = btnMoreZbjj;
    this.btnSearch = btnSearch;
    this.btnTslf = btnTslf;
    this.btnXxzy = btnXxzy;
    this.btnZbjj = btnZbjj;
    this.clZbjj = clZbjj;
    this.refreshLayout = refreshLayout;
    this.rvLfhy = rvLfhy;
    this.rvLxfk = rvLxfk;
    this.rvTslf = rvTslf;
    this.rvXxzy = rvXxzy;
    this.rvZbjj = rvZbjj;
    this.scrollViewHealthy = scrollViewHealthy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the flag is honoured on the next line
    // instead. This way bind receives the layout's own root rather than the parent, which is what
    // inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. Reaching the code
    // after the block therefore means a view was missing, and id identifies it.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing. Reordering them changes only the error message, not the result on success.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_lfhy;
      TextView btnLfhy = ViewBindings.findChildViewById(rootView, id);
      if (btnLfhy == null) {
        break missingId;
      }

      id = R.id.btn_lxfk;
      TextView btnLxfk = ViewBindings.findChildViewById(rootView, id);
      if (btnLxfk == null) {
        break missingId;
      }

      id = R.id.btn_more_lfhy;
      TextView btnMoreLfhy = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLfhy == null) {
        break missingId;
      }

      id = R.id.btn_more_lxfk;
      TextView btnMoreLxfk = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLxfk == null) {
        break missingId;
      }

      id = R.id.btn_more_tslf;
      TextView btnMoreTslf = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTslf == null) {
        break missingId;
      }

      id = R.id.btn_more_xxzy;
      TextView btnMoreXxzy = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreXxzy == null) {
        break missingId;
      }

      id = R.id.btn_more_zbjj;
      TextView btnMoreZbjj = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreZbjj == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_tslf;
      TextView btnTslf = ViewBindings.findChildViewById(rootView, id);
      if (btnTslf == null) {
        break missingId;
      }

      id = R.id.btn_xxzy;
      TextView btnXxzy = ViewBindings.findChildViewById(rootView, id);
      if (btnXxzy == null) {
        break missingId;
      }

      id = R.id.btn_zbjj;
      TextView btnZbjj = ViewBindings.findChildViewById(rootView, id);
      if (btnZbjj == null) {
        break missingId;
      }

      id = R.id.cl_zbjj;
      ConstraintLayout clZbjj = ViewBindings.findChildViewById(rootView, id);
      if (clZbjj == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_lfhy;
      RecyclerView rvLfhy = ViewBindings.findChildViewById(rootView, id);
      if (rvLfhy == null) {
        break missingId;
      }

      id = R.id.rv_lxfk;
      RecyclerView rvLxfk = ViewBindings.findChildViewById(rootView, id);
      if (rvLxfk == null) {
        break missingId;
      }

      id = R.id.rv_tslf;
      RecyclerView rvTslf = ViewBindings.findChildViewById(rootView, id);
      if (rvTslf == null) {
        break missingId;
      }

      id = R.id.rv_xxzy;
      RecyclerView rvXxzy = ViewBindings.findChildViewById(rootView, id);
      if (rvXxzy == null) {
        break missingId;
      }

      id = R.id.rv_zbjj;
      RecyclerView rvZbjj = ViewBindings.findChildViewById(rootView, id);
      if (rvZbjj == null) {
        break missingId;
      }

      id = R.id.scroll_view_healthy;
      // Example: if every view is present except scroll_view_healthy, all nineteen earlier checks
      // pass. id ends as R.id.scroll_view_healthy, and the exception names it.
      NestedScrollViewWithListener scrollViewHealthy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHealthy == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // arguments share the TextView or RecyclerView type, so a swap would compile and silently
      // bind the wrong view.
      return new FragmentStudyBinding((LinearLayout) rootView, banner, btnLfhy, btnLxfk,
          btnMoreLfhy, btnMoreLxfk, btnMoreTslf, btnMoreXxzy, btnMoreZbjj, btnSearch, btnTslf,
          btnXxzy, btnZbjj, clZbjj, refreshLayout, rvLfhy, rvLxfk, rvTslf, rvXxzy, rvZbjj,
          scrollViewHealthy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
