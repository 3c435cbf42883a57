/*
 * Binds withdrawal records into rows under optional date-group headers. The header is shown only
 * when the item has a non-blank group time. Each row's colours and third line depend on result. A
 * result of 1 shows the serial number and a handling-fee line in dark text. Any other result,
 * including null, turns the text red, shows the failure reason in the serial-number line and hides
 * the fee line.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class WithDrawDetailAdapter extends BaseQuickAdapter<WalletBalanceDetailBean.WalletBalanceItem, BaseViewHolder> {

    public WithDrawDetailAdapter() {
        super(R.layout.adapter_withdraw_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletBalanceDetailBean.WalletBalanceItem item) {
        String groupTime = item.getGroupTime();
        // setGone(id, true) shows the view. The header shows only when groupTime is non-null and
        // StringsKt.isBlank(groupTime) is false.
        helper.setGone(R.id.tv_time, !(groupTime == null || StringsKt.isBlank(groupTime)));
        helper.setText(R.id.tv_time, item.getGroupTime());
        TextView tvWithdrawTime = helper.getView(R.id.tv_withdraw_time);
        TextView tvWithdrawAmount = helper.getView(R.id.tv_withdraw_amount);
        TextView tvSerialNumber = helper.getView(R.id.tv_serial_number);
        TextView tvHandlingFee = helper.getView(R.id.tv_handling_fee);

        // The one-element array supplies the single %s argument, so a creation time "2023-01-01
        // 10:00" fills that slot as its string form.
        String format = String.format("提现时间：%s", Arrays.copyOf(new Object[]{item.getCreatedAt()}, 1));
        tvWithdrawTime.setText(format);
        format = String.format("¥%s", Arrays.copyOf(new Object[]{item.getCash()}, 1));
        tvWithdrawAmount.setText(format);

        // The success branch needs result to be non-null and exactly 1; null and every other value
        // take the failure branch.
        Integer result = item.getResult();
        if (result != null && result.intValue() == 1) {
            tvWithdrawTime.setTextColor(ColorUtils.getColor(R.color.color333333));
            tvWithdrawAmount.setTextColor(ColorUtils.getColor(R.color.color333333));
            tvSerialNumber.setTextColor(ColorUtils.getColor(R.color.color333333));
            format = String.format("流水单号：%s", Arrays.copyOf(new Object[]{item.getWithdrawNo()}, 1));
            tvSerialNumber.setText(format);

            // The fee line starts with a default placeholder. It changes only when commissionPrice
            // parses as a float and is not zero.
            format = String.format("手 续 费 ：%s", Arrays.copyOf(new Object[]{"无"}, 1));
            tvHandlingFee.setText(format);
            String commissionPrice = item.getCommissionPrice();

            if (commissionPrice != null) {
                Number number = StringsKt.toFloatOrNull(commissionPrice);
                if (number != null) {
                    float value = number.floatValue();
                    if (!(value == 0f)) {
                        // The Float is printed in its string form, so "2.5" shows 2.5 and "3"
                        // shows 3.0. Values such as "0", "0.0" or "abc" keep the default.
                        format = String.format("手 续 费 ：%s", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                        tvHandlingFee.setText(format);
                    }
                }
            }
            // Visibility is set in both branches because rows are recycled. Otherwise a fee line
            // hidden by a failed record would stay hidden on a later successful one.
            tvHandlingFee.setVisibility(View.VISIBLE);
        } else {
            tvWithdrawTime.setTextColor(ColorUtils.getColor(R.color.red));
            tvWithdrawAmount.setTextColor(ColorUtils.getColor(R.color.red));
            tvSerialNumber.setTextColor(ColorUtils.getColor(R.color.red));

            format = String.format("失败原因：%s", Arrays.copyOf(new Object[]{item.getDesc()}, 1));
            tvSerialNumber.setText(format);

            // The fee text is not updated here; the line is hidden instead.
            tvHandlingFee.setVisibility(View.GONE);
        }
    }
}
