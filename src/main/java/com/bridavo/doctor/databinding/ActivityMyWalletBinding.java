/*
 * Gives typed access to the activity_my_wallet layout. It holds an included title layout, an
 * ImageView, an inner LinearLayout, a SmartRefreshLayout, a RecyclerView, nine TextViews and one
 * untyped View under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind walks fifteen ids in a fixed order, wrapping the included title in a
 * GlobalTitleBinding as it goes. Only when every lookup succeeds does it call the private
 * constructor, so no public field is ever null. The first missing id aborts binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title layout, so the title's children are reached through
   * globalTitle's fields.
   */
  @NonNull
  public final GlobalTitleBinding globalTitle;

  /**
   * ImageView at iv_eye. It is the only ImageView held here.
   */
  @NonNull
  public final ImageView ivEye;

  /**
   * An inner LinearLayout held as its own field, distinct from the private root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llShowTotalIncome;

  /**
   * SmartRefreshLayout from the third-party refresh library, cast directly from the lookup result
   * in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAlreadyIncome;

  @NonNull
  public final TextView tvHideTotalIncome;

  /**
   * Bound to the id tv_order_. The field name drops the trailing underscore, so a search for
   * tvOrder in the layout will not match.
   */
  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWaitingIncome;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawalDetails;

  /**
   * Kept as a plain View with no cast, so any view type at v_tag satisfies bind.
   */
  @NonNull
  public final View vTag;

  /**
   * Sixteen arguments: the root plus fifteen children in the same order as the fields. Only bind
   * calls this, and only after all of them have passed their null checks.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalTitleBinding globalTitle, @NonNull ImageView ivEye,
      @NonNull LinearLayout llShowTotalIncome, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvAlreadyIncome,
      @NonNull TextView tvHideTotalIncome, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvWaitingIncome,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawalDetails, @NonNull View vTag) {
    this.rootView = rootView;
    this.globalTitle = globalTitle;
    this.ivEye = ivEye;
    this.llShowTotalIncome = llShowTotalIncome;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvAlreadyIncome = tvAlreadyIncome;
    this.tvHideTotalIncome = tvHideTotalIncome;
    this.tvOrder = tvOrder;
    this.tvOrderTotal = tvOrderTotal;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWaitingIncome = tvWaitingIncome;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here sets up the root's layout params but is attached only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The include is checked first. If it is missing, none of the other fourteen lookups run.
      id = R.id.globalTitle;
      View globalTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalTitle == null) {
        break missingId;
      }
      // Wrapped immediately after its own null check and before any later lookup. The binding
      // object, not the view, is what the constructor receives.
      GlobalTitleBinding binding_globalTitle = GlobalTitleBinding.bind(globalTitle);

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_show_total_income;
      LinearLayout llShowTotalIncome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShowTotalIncome == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A cast failure here, for example if refresh_layout is a different view class, surfaces as
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_already_income;
      TextView tvAlreadyIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyIncome == null) {
        break missingId;
      }

      id = R.id.tv_hide_total_income;
      TextView tvHideTotalIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHideTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_order_;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_waiting_income;
      TextView tvWaitingIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_details;
      TextView tvWithdrawalDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalDetails == null) {
        break missingId;
      }

      id = R.id.v_tag;
      // No cast is applied, matching the View-typed field.
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout last, once all fifteen children are known to exist.
      return new ActivityMyWalletBinding((LinearLayout) rootView, binding_globalTitle, ivEye,
          llShowTotalIncome, refreshLayout, rvList, tvAlreadyIncome, tvHideTotalIncome, tvOrder,
          tvOrderTotal, tvTodayIncome, tvTotalIncome, tvWaitingIncome, tvWithdraw,
          tvWithdrawalDetails, vTag);
    }
    // id still holds whichever lookup broke the block, so the message names the first absent view
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
