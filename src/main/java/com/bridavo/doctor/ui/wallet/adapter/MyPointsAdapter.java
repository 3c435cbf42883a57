/*
 * Binds point-earning order records into rows of labelled text: order number, organization, time,
 * points and an order note. When an order is marked revoked, the row also shows the note and a
 * revoked mark.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean;

public final class MyPointsAdapter extends BaseQuickAdapter<WalletBillFlowBean, BaseViewHolder> {

    public MyPointsAdapter() {
        super(R.layout.adapter_my_points);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WalletBillFlowBean item) {
        if (item != null) {
            baseViewHolder.setText(R.id.tv_order_no, "订单编号：" + item.getRecordFlowNo());
            baseViewHolder.setText(R.id.tv_org, "下单机构：" + item.getOrganizationName());
            baseViewHolder.setText(R.id.tv_time, "下单时间：" + item.getPaymentTime());
            baseViewHolder.setText(R.id.tv_points, "平台积分：" + item.getTotalBillFlowAmount());
            baseViewHolder.setText(R.id.tv_revoke_note, "订单说明：" + item.getRevokeNote());
            // Only the exact value "Y" counts as revoked; null or any other value does not.
            // Because setGone with true shows the view, the note and the mark appear only on
            // revoked orders.
            boolean revoked = Intrinsics.areEqual(item.isRevoke(), "Y");
            baseViewHolder.setGone(R.id.tv_revoke_note, revoked);
            baseViewHolder.setGone(R.id.iv_revoked_mark, revoked);
        }
    }
}
