/*
 * Gives typed access to the withdraw-detail layout, rooted in a LinearLayout: a content frame, the
 * title bar, a total-amount text view and a nested GlobalRefreshListBinding for an included list.
 * inflate builds the view from R.layout.activity_withdraw_detail and passes it to bind. bind
 * resolves the four children by id in field order and returns an instance only when all of them
 * are found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentPage;

  @NonNull
  public final GlobalRefreshListBinding includeRefreshList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTotalWithdrawalAmount;

  private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentPage, @NonNull GlobalRefreshListBinding includeRefreshList,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvTotalWithdrawalAmount) {
    this.rootView = rootView;
    this.flContentPage = flContentPage;
    this.includeRefreshList = includeRefreshList;
    this.titleBarView = titleBarView;
    this.tvTotalWithdrawalAmount = tvTotalWithdrawalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.fl_content_page;
      FrameLayout flContentPage = ViewBindings.findChildViewById(rootView, id);
      if (flContentPage == null) {
        break missingId;
      }

      id = R.id.include_refresh_list;
      // For an include, this id is the one on the include tag, which the included layout's root
      // takes on. The result is therefore that root rather than a view inside it.
      View includeRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshList == null) {
        break missingId;
      }
      // Built before the title bar lookup, so this nested binding exists even when a later child
      // is missing and the method throws.
      GlobalRefreshListBinding binding_includeRefreshList = GlobalRefreshListBinding.bind(includeRefreshList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_total_withdrawal_amount;
      TextView tvTotalWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawalAmount == null) {
        break missingId;
      }

      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, flContentPage,
          binding_includeRefreshList, titleBarView, tvTotalWithdrawalAmount);
    }
    // If tv_total_withdrawal_amount is absent, id holds R.id.tv_total_withdrawal_amount here and
    // the message names it as package:id/tv_total_withdrawal_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
