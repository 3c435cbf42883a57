/*
 * Binds withdrawal requests into rows showing time, requested amount and a coloured status label.
 * Amounts pass through formatAmount, which gives two decimals. For a successful withdrawal, an
 * arrival-amount line appears only when an arrival amount is present. Status 1 is pending review,
 * 2 is success and 3 is rejected.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.WithdrawRecordBean;

import kotlin.text.StringsKt;

public final class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {

    public WithdrawRecordAdapter() {
        super(R.layout.adapter_withdraw_record_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WithdrawRecordBean item) {
        if (item != null) {
            String createTime = item.getCreateTime();
            if (createTime == null) createTime = "";
            baseViewHolder.setText(R.id.tv_time, "提现时间：" + createTime);

            // A withdrawAmount of "12.5" shows as ¥12.50; a null or blank amount shows ¥0.00.
            baseViewHolder.setText(R.id.tv_amount, "提现金额：¥" + formatAmount(item.getWithdrawAmount()));

            TextView statusView = (TextView) baseViewHolder.getView(R.id.tv_status);
            TextView arrivalView = (TextView) baseViewHolder.getView(R.id.tv_arrival_amount);

            Integer status = item.getStatus();
            // Only statuses 1, 2 and 3 are handled. For null or any other value, neither the
            // status text and colour nor the arrival view's visibility is set.
            if (status != null && status.intValue() == 1) {
                // 审核中
                statusView.setText("审核中");
                statusView.setTextColor(Color.parseColor("#FF9000"));
                arrivalView.setVisibility(View.GONE);
            } else if (status != null && status.intValue() == 2) {
                // 提现成功
                statusView.setText("提现成功");
                statusView.setTextColor(Color.parseColor("#2ECFAF"));
                String arriveAmount = item.getArriveAmount();
                // Null becomes empty first, so isBlank never gets null. The arrival line shows only
                // when isBlank returns false.
                String safeArriveAmount = arriveAmount != null ? arriveAmount : "";
                if (!StringsKt.isBlank(safeArriveAmount)) {
                    arrivalView.setVisibility(View.VISIBLE);
                    // An arrival amount of "99" shows as ¥99.00.
                    arrivalView.setText("到账金额：¥" + formatAmount(safeArriveAmount));
                } else {
                    arrivalView.setVisibility(View.GONE);
                }
            } else if (status != null && status.intValue() == 3) {
                // 审核拒绝
                statusView.setText("审核拒绝");
                statusView.setTextColor(Color.parseColor("#FF5261"));
                arrivalView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 格式化金额，保留两位小数
     *
     * @param amount 金额字符串
     * @return 格式化后的金额字符串
     */
    public final String formatAmount(String amount) {
        // Null, blank or unparseable input all give "0.00".
        if (amount == null || StringsKt.isBlank(amount)) {
            return "0.00";
        }
        // Double.parseDouble accepts forms such as "1e3", which formats as "1000.00". A
        // NumberFormatException from input like "abc" is caught and gives "0.00".
        try {
            double value = Double.parseDouble(amount);
            // %.2f rounds to two places, so "3.14159" gives "3.14". It uses the default locale, so
            // the decimal separator follows the device settings.
            return String.format("%.2f", value);
        } catch (Exception e) {
            return "0.00";
        }
    }
}
