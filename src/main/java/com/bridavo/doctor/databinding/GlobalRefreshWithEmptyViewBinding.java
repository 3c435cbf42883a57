/*
 * Binds a refresh list layout whose SmartRefreshLayout root holds a RecyclerView and an included
 * view bound through LayoutEmptyBinding. bind resolves the include first, then rv_list. It returns
 * the holder only if both exist and otherwise throws naming the first missing ID.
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

public final class GlobalRefreshWithEmptyViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyInclude;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private GlobalRefreshWithEmptyViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutEmptyBinding emptyInclude, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyInclude = emptyInclude;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRefreshWithEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRefreshWithEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_refresh_with_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRefreshWithEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.empty_include;
      // The include is fetched as a plain View because its type belongs to the included layout.
      // LayoutEmptyBinding.bind then resolves that layout's own children and may throw its own
      // missing-ID error first.
      View emptyInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyInclude == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyInclude = LayoutEmptyBinding.bind(emptyInclude);

      // Unlike in GlobalRefreshListBinding, the root cast happens inside the block after the
      // include is bound. A wrong root type therefore surfaces only once empty_include has been
      // found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Example: if empty_include is present but rv_list is absent, id was reassigned to
      // R.id.rv_list just before the failing lookup. The message then names rv_list, not
      // empty_include.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new GlobalRefreshWithEmptyViewBinding((SmartRefreshLayout) rootView,
          binding_emptyInclude, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
