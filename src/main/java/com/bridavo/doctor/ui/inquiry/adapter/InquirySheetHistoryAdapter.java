/*
 * Binds inquiry-sheet history entries into rows, writing the patient details, number, name,
 * request time and source into labeled text views.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean;

public final class InquirySheetHistoryAdapter extends BaseQuickAdapter<InquirySheetHistoryListBean, BaseViewHolder> {
    public InquirySheetHistoryAdapter() {
        super(R.layout.adapter_inquiry_sheet_history_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetHistoryListBean item) {
        // Name, sex and age are joined with single spaces and 岁 is appended, so an age of 30 ends
        // the text with "30岁". Any null value appears as the text null.
        holder.setText(R.id.tv_patient_info, "患者：" + item.getPatientName() + " "
                + item.getPatientSex() + " " + item.getPatientAge() + "岁");
        holder.setText(R.id.tv_no, "编号：" + item.getOrderNo());
        holder.setText(R.id.tv_name, "名称：" + item.getOrderName());
        holder.setText(R.id.tv_date, "时间：" + item.getRequestTime());
        holder.setText(R.id.tv_from, "来源：" + item.getSourceName());
    }
}
