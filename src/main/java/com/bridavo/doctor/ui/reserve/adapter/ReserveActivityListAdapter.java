/*
 * Lists reserve activities, one per row: treatment date with start-end time, status text,
 * organisation, planned head count and waiting count, plus an order-list button reported as a
 * child click.
 */
package com.bridavo.doctor.ui.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.reserve.ReserveActivityBean;

import kotlin.jvm.internal.Intrinsics;

public final class ReserveActivityListAdapter extends BaseQuickAdapter<ReserveActivityBean, BaseViewHolder> {

    public ReserveActivityListAdapter() {
        super(R.layout.adapter_reserve_activity_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ReserveActivityBean item) {
        // For example, date D with start 09:00 and end 11:00 is shown as D 09:00-11:00.
        helper.setText(R.id.tv_time, item.getTreatmentDate() + " " + item.getTreatmentStartDate() + "-" + item.getTreatmentEndDate());
        helper.setText(R.id.tv_order_status, item.getActivityStatusText());
        helper.setText(R.id.tv_belong_org, item.getOrganizationName());
        helper.setText(R.id.tv_plan_count, item.getReservePlanNumber() + "人");
        helper.setText(R.id.tv_already_count, item.getWaitTreatmentNumber() + "人");
        // The order-list button is visible unless the status equals wait, and a null status also
        // shows it.
        helper.setGone(R.id.tv_order_list, !Intrinsics.areEqual(item.getActivityStatus(), "wait"));

        helper.addOnClickListener(R.id.tv_order_list);
    }
}
