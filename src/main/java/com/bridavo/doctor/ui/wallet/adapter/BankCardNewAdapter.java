/*
 * Renders bank accounts as rows whose look depends on the account's status string. convert first
 * resets the background and hides the check icon, status text and action button. It then turns
 * back on only what the current status needs. Rows with a completed status get a highlighted
 * background and a check icon, which is selected when its id matches selectedId. Rows that need
 * signing or editing expose an action button that reports through the item-child click listener.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.BankCardNewBean;

import app.util.TextMasker;

public final class BankCardNewAdapter extends BaseQuickAdapter<BankCardNewBean, BaseViewHolder> {

    /**
     * This is the id of the completed account whose check icon shows as selected. It starts at 2
     * and is compared only in the COMPLETED branch, using a null-safe equality check.
     */
    public Integer selectedId = 2;

    public BankCardNewAdapter() {
        super(R.layout.adapter_bank_card_new_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BankCardNewBean item) {
        if (item != null) {
            String bankName = item.getBankName();
            if (bankName == null) {
                bankName = "";
            }
            // This builds "name（code）" with full-width parentheses, and a null name or code
            // becomes empty. For example, name "ABC" and code "001" give "ABC（001）", and both null
            // give "（）".
            StringBuilder sb = new StringBuilder();
            sb.append(bankName);
            sb.append('（');
            String bankCode = item.getBankCode();
            sb.append(bankCode != null ? bankCode : "");
            sb.append('）');
            baseViewHolder.setText(R.id.tv_bank_name, sb.toString());
            baseViewHolder.setText(R.id.tv_card_no, TextMasker.instance.maskMobile(item.getBankAccount()));
            // Rows are recycled, so the default background and the three hidden views must be
            // reset on every bind. Without this, a row would keep the highlight or buttons of
            // whatever status it showed before.
            baseViewHolder.itemView.setBackgroundResource(R.drawable.shape_999_5);
            ImageView ivCheck = (ImageView) baseViewHolder.getView(R.id.iv_check);
            TextView tvStatus = (TextView) baseViewHolder.getView(R.id.tv_status);
            TextView tvAction = (TextView) baseViewHolder.getView(R.id.tv_action);
            tvAction.setVisibility(View.GONE);
            ivCheck.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            String yeeStatus = item.getYeeStatus();
            // A null status, or one not listed below, leaves the row in the reset state: default
            // background and nothing extra visible.
            if (yeeStatus != null) {
                switch (yeeStatus) {
                    case "AGREEMENT_SIGNING":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(item.getYeeStatusText());
                        tvAction.setVisibility(View.VISIBLE);
                        tvAction.setText("\u7b7e\u7f72");
                        baseViewHolder.addOnClickListener(R.id.tv_action);
                        break;
                    case "REVIEW_BACK":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvAction.setVisibility(View.VISIBLE);
                        tvStatus.setText(item.getYeeStatusText());
                        tvAction.setText("\u7f16\u8f91");
                        baseViewHolder.addOnClickListener(R.id.tv_action);
                        break;
                    case "PROCESSING":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(item.getYeeStatusText());
                        break;
                    // This is the only status that shows the check icon and the highlighted
                    // background, and it has no status text or action button.
                    case "COMPLETED":
                        baseViewHolder.itemView.setBackgroundResource(R.drawable.shape_maincolor_5_bg);
                        ivCheck.setVisibility(View.VISIBLE);
                        ivCheck.setSelected(Intrinsics.areEqual(this.selectedId, item.getId()));
                        break;
                    case "BUSINESS_OPENING":
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(item.getYeeStatusText());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * This only stores the id. Rows show the new selection the next time convert runs for them,
     * for example after the adapter is notified of a change.
     */
    public final void setSelectedId(Integer num) {
        this.selectedId = num;
    }

}
