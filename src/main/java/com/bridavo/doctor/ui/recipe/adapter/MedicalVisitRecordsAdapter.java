/*
 * Shows medical visit records as expandable rows. Each bean's isExpand flag drives three things:
 * the visibility of group_expand, which of two fixed texts tv_expand shows, and tv_expand's
 * selected state. tv_expand is registered as a child-click target.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean;

public final class MedicalVisitRecordsAdapter extends BaseQuickAdapter<MedicalVisitRecordsItemBean, BaseViewHolder> {

    public MedicalVisitRecordsAdapter() {
        super(R.layout.adapter_medical_visit_record_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MedicalVisitRecordsItemBean item) {
        String str;
        if (item != null) {
            holder.setText(R.id.tv_settlement_time, item.getSettlementTime());
            holder.setText(R.id.tv_hospital_name, item.getHospitalName());
            holder.setText(R.id.tv_disease_name, item.getDiseaseName());
            holder.setText(R.id.tv_medical_detail, item.getMedicalDetail());
            // Uses the same flag as the label below, so the group and the label always change
            // together.
            holder.setGone(R.id.group_expand, item.isExpand());
            TextView textView = (TextView) holder.getView(R.id.tv_expand);
            if (textView != null) {
                if (item.isExpand()) {
                    str = "收起";
                } else {
                    str = "展开";
                }
                textView.setText(str);
                // The selected state is the inverse of isExpand.
                textView.setSelected(!item.isExpand());
            }
            holder.addOnClickListener(R.id.tv_expand);
        }
    }
}
