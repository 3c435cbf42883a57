/*
 * Renders one charge line inside a wallet record's detail list as the fund type name followed by
 * its amount.
 */
package com.bridavo.doctor.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletFlowBean;

public class WalletFlowItemAdapter extends BaseQuickAdapter<WalletFlowBean.WalletBillChargeDetailsItem, BaseViewHolder> {

    public WalletFlowItemAdapter() {
        super(R.layout.adapter_wallet_flow_item);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletFlowBean.WalletBillChargeDetailsItem item) {
        // Both parts go through %s, so name Fee and amount 12.5 give "Fee：¥12.5", and a null part
        // prints as "null".
        helper.setText(R.id.tv_wallet_item_amount, String.format("%s：¥%s", item.getFundProjectTypeName(), item.getBillFlowAmount()));
    }
}
