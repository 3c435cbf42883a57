/*
 * Shows each patient group's name and member count, with a fixed suffix after the count, so a
 * count of 12 becomes "12人". A null item sets nothing, so that row keeps whatever its recycled
 * view last showed.
 */
package com.bridavo.doctor.ui.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;

public final class PatientGroupAdapter extends BaseQuickAdapter<PatientGroupManageBean, BaseViewHolder> {
    public PatientGroupAdapter() {
        super(R.layout.adapter_patient_group);
    }

    @Override
    public void convert(BaseViewHolder holder, PatientGroupManageBean item) {
        if (item != null) {
            holder.setText(R.id.tv_group_name,item.getGroupName());
            holder.setText(R.id.tv_group_count,item.getCount()+"人");
        }
    }
}
