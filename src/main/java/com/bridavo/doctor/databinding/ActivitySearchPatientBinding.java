/*
 * Binds the activity_search_patient layout: a search EditText, the shared refresh-list include, an
 * ImageView with id iv_clear_edit_text and the title bar. bind resolves the four in a fixed order,
 * converts the include through GlobalRefreshListBinding.bind, and throws naming the first id it
 * cannot find. Both inflate overloads end in bind, so a binding from either one has passed the
 * same checks.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final ImageView ivClearEditText;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Only bind invokes this, so every field is filled from a successful lookup.
   */
  private ActivitySearchPatientBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull GlobalRefreshListBinding includeList,
      @NonNull ImageView ivClearEditText, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.ivClearEditText = ivClearEditText;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes match that parent type, while attaching
    // waits for the flag; attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_search_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup exits here; with et_search present but include_list absent, only
    // include_list is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The include is wrapped before the clear icon and title bar are checked, so an exception
      // from that call stops bind first.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.iv_clear_edit_text;
      ImageView ivClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEditText == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySearchPatientBinding((LinearLayout) rootView, etSearch,
          binding_includeList, ivClearEditText, titleBarView);
    }
    // id names the failed lookup, and getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
