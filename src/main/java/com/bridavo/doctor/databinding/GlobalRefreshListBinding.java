/*
 * Binds the shared refresh list layout, whose SmartRefreshLayout root wraps a RecyclerView with ID
 * rv_list. It is used on its own and is also nested by the reserve order and service order
 * bindings that include it. In either case, bind takes the root as the refresh layout and looks up
 * only rv_list.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private GlobalRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // global_refresh_list is inflated unattached. When the caller asks, the root is added to the
    // parent afterwards, so bind still receives the refresh layout itself.
    View root = inflater.inflate(R.layout.global_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the root, so the refresh layout is taken by casting the root
   * rather than by lookup. A root that is not a SmartRefreshLayout throws ClassCastException
   * before rv_list is checked.
   */
  @NonNull
  public static GlobalRefreshListBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout, so both fields hold the same
      // view.
      return new GlobalRefreshListBinding((SmartRefreshLayout) rootView, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
