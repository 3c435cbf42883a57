/*
 * Binds the fragment_article_list layout. The LinearLayout root is exposed both as the root and as
 * flBlankRoot, alongside a nested LinearLayout and a RecyclerView. inflate builds the tree and
 * hands it to bind. bind resolves the two child ids and throws naming the first one that is
 * absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBlankRoot;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final RecyclerView rvList;

  private FragmentArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBlankRoot, @NonNull LinearLayout llMoreInfo,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flBlankRoot = flBlankRoot;
    this.llMoreInfo = llMoreInfo;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here; flBlankRoot is the root view itself. It and rootView therefore
      // reference the same object, and it can never be the missing id reported below.
      LinearLayout flBlankRoot = (LinearLayout) rootView;

      // Only ll_more_info and rv_list are searched, in that order. The first null leaves its id in
      // id and exits the block.
      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentArticleListBinding((LinearLayout) rootView, flBlankRoot, llMoreInfo,
          rvList);
    }
    // For example, when rv_list is absent, the message ends with package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
