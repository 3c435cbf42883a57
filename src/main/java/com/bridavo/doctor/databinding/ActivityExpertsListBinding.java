/*
 * Binds the activity_experts_list layout: under a LinearLayout root it finds an EditText, a
 * RecyclerView, a title bar and an included list. The included part is wrapped in its own
 * GlobalRefreshListBinding. Both inflate methods feed bind, which checks the four ids in a fixed
 * order and throws on the first one absent. The RecyclerView is only located here; this class sets
 * no adapter or layout manager on it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding for a layout file that includes nested views. */
public final class ActivityExpertsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Gives access to the included layout's own views through its nested binding.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityExpertsListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull RecyclerView rvTag,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.rvTag = rvTag;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root. Attaching through
   * addView follows when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityExpertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_experts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include is bound before rv_tag and title_bar_view are checked. If either of those is
      // missing, this nested binding is discarded along with everything else.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityExpertsListBinding((LinearLayout) rootView, etSearch, binding_includeList,
          rvTag, titleBarView);
    }
    // For example, a layout lacking rv_tag leaves id at rv_tag, so the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
