/*
 * Holds typed references for the withdraw-record detail layout under a LinearLayout root. It
 * exposes a status icon and status text, a divider, the title bar, and eight included rows that
 * share one layout type, each wrapped in its own ItemWithdrawDetailRowBinding. inflate creates the
 * view from R.layout.activity_withdraw_record_detail and passes it to bind, which resolves the
 * twelve children in field order. Each row is bound as soon as its root is found, and the outer
 * instance is constructed only after all twelve lookups succeed.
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

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * All eight row fields share one binding type; each is built from a different included view
   * found by its own row id.
   */
  @NonNull
  public final ItemWithdrawDetailRowBinding rowAmount;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowApplyNo;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowApplyTime;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowArrivalAmount;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowAuditTime;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowBankCard;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowRemark;

  @NonNull
  public final ItemWithdrawDetailRowBinding rowTaxAmount;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private so that instances come only from bind, once all twelve children, rows included, have
   * been found.
   */
  private ActivityWithdrawRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull ItemWithdrawDetailRowBinding rowAmount,
      @NonNull ItemWithdrawDetailRowBinding rowApplyNo,
      @NonNull ItemWithdrawDetailRowBinding rowApplyTime,
      @NonNull ItemWithdrawDetailRowBinding rowArrivalAmount,
      @NonNull ItemWithdrawDetailRowBinding rowAuditTime,
      @NonNull ItemWithdrawDetailRowBinding rowBankCard,
      @NonNull ItemWithdrawDetailRowBinding rowRemark,
      @NonNull ItemWithdrawDetailRowBinding rowTaxAmount, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvStatus, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.rowAmount = rowAmount;
    this.rowApplyNo = rowApplyNo;
    this.rowApplyTime = rowApplyTime;
    this.rowArrivalAmount = rowArrivalAmount;
    this.rowAuditTime = rowAuditTime;
    this.rowBankCard = rowBankCard;
    this.rowRemark = rowRemark;
    this.rowTaxAmount = rowTaxAmount;
    this.titleBarView = titleBarView;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding bind(@NonNull View rootView) {
    // A missing child keeps its id and leaves the block so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.row_amount;
      // row_amount is the include's id, which the included root takes on. The lookup therefore
      // returns that root, which is then wrapped by the row binding.
      View rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowAmount = ItemWithdrawDetailRowBinding.bind(rowAmount);

      id = R.id.row_apply_no;
      View rowApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (rowApplyNo == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowApplyNo = ItemWithdrawDetailRowBinding.bind(rowApplyNo);

      id = R.id.row_apply_time;
      View rowApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (rowApplyTime == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowApplyTime = ItemWithdrawDetailRowBinding.bind(rowApplyTime);

      id = R.id.row_arrival_amount;
      View rowArrivalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowArrivalAmount == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowArrivalAmount = ItemWithdrawDetailRowBinding.bind(rowArrivalAmount);

      id = R.id.row_audit_time;
      View rowAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (rowAuditTime == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowAuditTime = ItemWithdrawDetailRowBinding.bind(rowAuditTime);

      id = R.id.row_bank_card;
      View rowBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rowBankCard == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowBankCard = ItemWithdrawDetailRowBinding.bind(rowBankCard);

      id = R.id.row_remark;
      View rowRemark = ViewBindings.findChildViewById(rootView, id);
      if (rowRemark == null) {
        break missingId;
      }
      ItemWithdrawDetailRowBinding binding_rowRemark = ItemWithdrawDetailRowBinding.bind(rowRemark);

      id = R.id.row_tax_amount;
      View rowTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowTaxAmount == null) {
        break missingId;
      }
      // By this point seven row bindings already exist. If row_tax_amount were absent, they would
      // be dropped and the method would throw, naming that id.
      ItemWithdrawDetailRowBinding binding_rowTaxAmount = ItemWithdrawDetailRowBinding.bind(rowTaxAmount);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Looked up as a plain View, so any view type carrying the id v_divider satisfies this
      // check.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Argument order must match the constructor, with the eight rows placed in field order
      // between ivStatusIcon and titleBarView. The cast needs a LinearLayout root.
      return new ActivityWithdrawRecordDetailBinding((LinearLayout) rootView, ivStatusIcon,
          binding_rowAmount, binding_rowApplyNo, binding_rowApplyTime, binding_rowArrivalAmount,
          binding_rowAuditTime, binding_rowBankCard, binding_rowRemark, binding_rowTaxAmount,
          titleBarView, tvStatus, vDivider);
    }
    // If tv_status were missing, the ten lookups before it succeed, id is R.id.tv_status, and the
    // message ends with package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
