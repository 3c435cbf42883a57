/*
 * Lists appointment orders with a 1-based row number, order number, creation time, patient
 * summary, sub-order type and total price. The pay actions appear only for orders waiting for
 * payment, and taps on the two pay views reach the owner as child clicks.
 */
package com.bridavo.doctor.ui.subscribeinquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;
import com.bridavo.doctor.consts.MorderStatus;

import format.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeInquiryRecipeListAdapter extends BaseQuickAdapter<MorderListItemBean, BaseViewHolder> {

    public SubscribeInquiryRecipeListAdapter() {
        super(R.layout.adapter_subscribe_inquiry_recipe_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderListItemBean item) {
        if (item == null) {
            return;
        }
        // 序号
        helper.setText(R.id.tv_recipe_no, String.valueOf(helper.getAbsoluteAdapterPosition() + 1));
        // 订单号
        helper.setText(R.id.tv_order_no, item.getParentNo());
        // 时间
        helper.setText(R.id.tv_create_time, item.getCreatedDateTime());
        // 患者：姓名  性别  年龄岁
        StringBuilder patientInfo = new StringBuilder();
        // Missing fields become empty, but the separators and 岁 are always added, so a null age
        // still ends with 岁.
        patientInfo.append(item.getPatientName() != null ? item.getPatientName() : "");
        patientInfo.append("  ");
        patientInfo.append(item.getPatientSex() != null ? item.getPatientSex() : "");
        patientInfo.append("  ");
        patientInfo.append(item.getPatientAge() != null ? item.getPatientAge() : "");
        patientInfo.append("岁");
        helper.setText(R.id.tv_patient_info, patientInfo.toString());
        // 类型
        helper.setText(R.id.tv_drug_type, item.getSubOrderTypeDesc() != null ? item.getSubOrderTypeDesc() : "");
        // 金额
        helper.setText(R.id.tv_amount, "¥" + PriceFormatter.format(item.getTotalPrice()));
        // 待支付底部按钮：仅待支付状态显示
        boolean isWaitPay = Intrinsics.areEqual(item.getStatus(), MorderStatus.MORDER_WAIT_PAY.getCode());
        // The action bar and its divider show only when the status equals the wait-pay code; any
        // other or null status hides both.
        helper.setGone(R.id.ll_bottom_action, isWaitPay);
        helper.setGone(R.id.line_bottom, isWaitPay);
        // These listeners are registered on every row, whether the action bar is visible or not.
        helper.addOnClickListener(R.id.tv_pay_code, R.id.tv_pay_wechat);
    }
}
