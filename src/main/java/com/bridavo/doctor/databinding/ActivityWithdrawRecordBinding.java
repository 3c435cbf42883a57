/*
 * Binds the withdraw-record layout, a LinearLayout holding a content frame, the title bar and an
 * included list wrapped in GlobalRefreshListBinding. inflate turns
 * R.layout.activity_withdraw_record into a view and passes it to bind. bind resolves the three
 * children by id in order and constructs the instance only when each one is present.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentPage;

  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentPage, @NonNull GlobalRefreshListBinding includeList,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flContentPage = flContentPage;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.fl_content_page;
      FrameLayout flContentPage = ViewBindings.findChildViewById(rootView, id);
      if (flContentPage == null) {
        break missingId;
      }

      id = R.id.include_list;
      // include_list is the id on the include tag, which the included layout's root carries, so
      // this lookup finds that root view.
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      // The nested binding is made from the included root before title_bar_view is checked, so a
      // missing title bar still throws after it is built.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, flContentPage,
          binding_includeList, titleBarView);
    }
    // With title_bar_view missing, id is R.id.title_bar_view here and the message reads "Missing
    // required view with ID:" followed by package:id/title_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
