/*
 * Binds saved bank cards into rows that show the issuing bank and a masked card number. The unbind
 * button's taps go to the adapter's item-child click listener, where the owning screen handles
 * them.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.BankCardInfoBean;

import kotlin.text.StringsKt;

public final class BankCardAdapter extends BaseQuickAdapter<BankCardInfoBean, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.adapter_bank_card);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BankCardInfoBean item) {
        if (item != null) {
            baseViewHolder.setText(R.id.tv_card_name, item.getIssuerBank());
            StringBuilder sb = new StringBuilder();
            sb.append("****  ****  ****  ");
            String bankCardNo = item.getBankCardNo();
            // takeLast keeps the last four characters, or the whole string if it is shorter. For
            // example, "6222021234567890" shows as "****  ****  ****  7890".
            sb.append(bankCardNo != null ? StringsKt.takeLast(bankCardNo, 4) : null);
            baseViewHolder.setText(R.id.tv_card_no, sb.toString());
        }
        // This registration sits outside the null check, so it runs for every row, even when item
        // is null.
        baseViewHolder.addOnClickListener(R.id.tv_unbind);
    }

}
