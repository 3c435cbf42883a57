/*
 * Binds cashier order rows with order number, status, creation time, patient summary, fee type,
 * order content and total price. The Kotlin null checks throw at once if the holder or the item is
 * null.
 */
package com.bridavo.doctor.ui.mine.cashier;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean;

public final class CashierListAdapter extends BaseQuickAdapter<CashierListItemBean, BaseViewHolder> {
    public CashierListAdapter() {
        super(R.layout.adapter_cashier_list);
    }

    @Override
    public void convert(BaseViewHolder helper, CashierListItemBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        helper.setText(R.id.tv_order_num, item.getParentNo());
        helper.setText(R.id.tv_order_status, item.getStatusDesc());
        helper.setText(R.id.tv_order_time, item.getCreatedDateTime());
        String patientAge = item.getPatientAge();
        // Joins name, sex and age with three spaces. Name A, sex B and age 30 give "A   B   30岁".
        // A null age becomes empty text, leaving "岁" alone after the sex.
        helper.setText(R.id.tv_patient_info, item.getPatientName() + "   " + item.getPatientSex() + "   " + (patientAge != null ? patientAge : "") + "岁");
        helper.setText(R.id.tv_fee_type, item.getFeeTypeFullName());
        helper.setText(R.id.tv_order_content, item.getSubOrderTypeDesc());
        helper.setText(R.id.tv_order_amount, "¥" + item.getTotalPrice());
    }
}
