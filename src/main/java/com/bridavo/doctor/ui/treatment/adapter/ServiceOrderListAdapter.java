/*
 * Binds one treatment service order per row: order number, creation time, a patient line, product
 * names and a colored status. The verify and cancel-record buttons are shown or hidden per row
 * from server flags. Their clicks are registered as child clicks, so the hosting screen's
 * item-child click listener handles them.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean;
import com.bridavo.doctor.consts.TreatmentServiceStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ServiceOrderListAdapter extends BaseQuickAdapter<TreatmentOrderListBean, BaseViewHolder> {

    public ServiceOrderListAdapter() {
        super(R.layout.adapter_service_order_item);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, TreatmentOrderListBean treatmentOrderListBean) {
        if (treatmentOrderListBean != null) {
            baseViewHolder.setText(R.id.tv_order_num, treatmentOrderListBean.getOrderSn());
            baseViewHolder.setText(R.id.tv_order_time, treatmentOrderListBean.getCreateTime());
            // A null age becomes an empty string, so the line still ends with 岁, as in "name sex
            // 岁".
            baseViewHolder.setText(R.id.tv_patient_info, treatmentOrderListBean.getPatientName() + ' ' + treatmentOrderListBean.getPatientSex() + ' ' + (treatmentOrderListBean.getPatientAge() != null ? treatmentOrderListBean.getPatientAge() : "") + '岁');
            List<String> productNameList = treatmentOrderListBean.getProductNameList();
            // Product names go one per line. Limit -1 means no truncation, so the "..." marker is
            // never added. A null list sets null text.
            baseViewHolder.setText(R.id.tv_service_name, productNameList != null ? CollectionsKt.joinToString(productNameList, "\n", "", "", -1, "...", null) : null);
            baseViewHolder.setText(R.id.tv_order_status, treatmentOrderListBean.getStatusFlagText());
            // Only a status flag equal to the PAID code gets color_ff5261; a null or any other
            // flag gets color333333.
            baseViewHolder.setTextColor(R.id.tv_order_status, (treatmentOrderListBean.getStatusFlag() == null || treatmentOrderListBean.getStatusFlag() != TreatmentServiceStatus.PAID.getCode()) ? ColorUtils.getColor(R.color.color333333) : ColorUtils.getColor(R.color.color_ff5261));
            // Comparing with Boolean.TRUE makes a null flag behave like false for each button's
            // visibility.
            baseViewHolder.setGone(R.id.tv_cancel_record, Intrinsics.areEqual(treatmentOrderListBean.getWriteOffRollbackRecordButton(), Boolean.TRUE));
            baseViewHolder.setGone(R.id.tv_verify, Intrinsics.areEqual(treatmentOrderListBean.getWriteOffButton(), Boolean.TRUE));
            baseViewHolder.addOnClickListener(R.id.tv_verify, R.id.tv_cancel_record);
        }
    }
}
