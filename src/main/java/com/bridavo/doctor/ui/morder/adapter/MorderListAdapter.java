/*
 * Binds order list rows with order number, status, time, patient summary, fee type, content and
 * total. The button group is shown only for orders awaiting payment. Taps on the pay button are
 * reported through the child click listener.
 */
package com.bridavo.doctor.ui.morder.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;
import com.bridavo.doctor.consts.MorderStatus;

public final class MorderListAdapter extends BaseQuickAdapter<MorderListItemBean, BaseViewHolder> {
    public MorderListAdapter() {
        super(R.layout.adapter_morder_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderListItemBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        helper.setText(R.id.tv_order_num, item.getParentNo());
        helper.setText(R.id.tv_order_status, item.getStatusDesc());
        helper.setText(R.id.tv_order_time, item.getCreatedDateTime());
        String patientAge = item.getPatientAge();
        // A null age becomes empty text, so the line ends in just "岁" after the sex.
        helper.setText(R.id.tv_patient_info, item.getPatientName() + "   " + item.getPatientSex() + "   " + (patientAge != null ? patientAge : "") + "岁");
        helper.setText(R.id.tv_fee_type, item.getFeeTypeFullName());
        helper.setText(R.id.tv_order_content, item.getSubOrderTypeDesc());
        helper.setText(R.id.tv_order_amount, "¥" + item.getTotalPrice());

        // Compares the status code, not its description, against the wait-pay code. Any other
        // status hides the whole button group.
        helper.setGone(R.id.group_btn, Intrinsics.areEqual(MorderStatus.MORDER_WAIT_PAY.getCode(), item.getStatus()));
        // Registered on every row even when the group is hidden; a button set to GONE receives no
        // taps.
        helper.addOnClickListener(R.id.tv_pay);
    }
}
