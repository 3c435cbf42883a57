/*
 * Binds the activity_fast_recipe layout: a LinearLayout root with an EditText, an included list
 * section, a title bar and three ImageViews. Both inflate methods end in bind, which resolves the
 * six ids in order and wraps the include in a GlobalRefreshListBinding. It then builds an
 * immutable binding, or throws if any id is absent.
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

/** A view binding for a layout file that includes nested views. */
public final class ActivityFastRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * tvAddPatient, tvImportPatient and tvInvokePatient are ImageViews despite the tv prefix. The
   * layout must declare ImageView-compatible elements for those ids, or the casts in bind fail.
   */
  @NonNull
  public final ImageView tvAddPatient;

  @NonNull
  public final ImageView tvImportPatient;

  @NonNull
  public final ImageView tvInvokePatient;

  private ActivityFastRecipeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView,
      @NonNull ImageView tvAddPatient, @NonNull ImageView tvImportPatient,
      @NonNull ImageView tvInvokePatient) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
    this.tvAddPatient = tvAddPatient;
    this.tvImportPatient = tvImportPatient;
    this.tvInvokePatient = tvInvokePatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false so the returned view is the layout root. parent must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityFastRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastRecipeBinding bind(@NonNull View rootView) {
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
      // The included root is bound at once, before the title bar and the three ImageViews are
      // checked.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The three ImageView lookups come after the title bar, so a layout missing both
      // title_bar_view and tv_add_patient reports title_bar_view.
      id = R.id.tv_add_patient;
      ImageView tvAddPatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPatient == null) {
        break missingId;
      }

      id = R.id.tv_import_patient;
      ImageView tvImportPatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportPatient == null) {
        break missingId;
      }

      id = R.id.tv_invoke_patient;
      ImageView tvInvokePatient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvokePatient == null) {
        break missingId;
      }

      return new ActivityFastRecipeBinding((LinearLayout) rootView, etSearch, binding_includeList,
          titleBarView, tvAddPatient, tvImportPatient, tvInvokePatient);
    }
    // id still holds the first lookup that failed, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
