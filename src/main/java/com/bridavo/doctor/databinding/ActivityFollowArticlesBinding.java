/*
 * Binds the follow-articles layout to typed fields. inflate builds
 * R.layout.activity_follow_articles, and bind finds a search input, an included list, the title
 * bar and a confirm text view, then wraps them with the root. The included list is bound
 * separately through GlobalRefreshListBinding, so its own children are reached via includeList. A
 * missing child stops binding with an exception naming the first ID not found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFollowArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding for the included layout, not a View; includeList.getRoot() gives the included
   * view itself.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  private ActivityFollowArticlesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attaching done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowArticlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      // Looked up as a plain View because the include's ID sits on the included layout's root,
      // whose type is set by that layout.
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // Nothing here catches a failure inside GlobalRefreshListBinding.bind. Any exception it
      // throws propagates from this bind before title_bar_view is checked.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFollowArticlesBinding((LinearLayout) rootView, etSearch,
          binding_includeList, titleBarView, tvConfirm);
    }
    // For example, with et_search present but include_list missing, id is R.id.include_list and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
