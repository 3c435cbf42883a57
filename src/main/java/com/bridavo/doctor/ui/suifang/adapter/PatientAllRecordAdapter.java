/*
 * Binds patient follow-up records into rows showing name, sex and age, a status label looked up
 * from its code, the disease name and the creation time. Row clicks go through handleItemClick to
 * the adapter's item-click listener. Clicks on tv_check_record go through BaseQuickAdapter's
 * child-click mechanism.
 */
package com.bridavo.doctor.ui.suifang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.suifang.SuiFangPatientBean;

public class PatientAllRecordAdapter extends BaseQuickAdapter<SuiFangPatientBean, BaseViewHolder> {

    public PatientAllRecordAdapter() {
        super(R.layout.adapter_patient_all_record);
    }

    /**
     * The position is read at click time with getAdapterPosition, so the listener gets the row's
     * current index rather than the one it had when bound. Without a listener, nothing happens.
     */
    private void handleItemClick(BaseViewHolder helper, View v) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(PatientAllRecordAdapter.this, v, helper.getAdapterPosition());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, SuiFangPatientBean item) {
        helper.setText(R.id.tv_name_gender_age, item.getPatientName() + "  " + item.getPatientSex() + "  " + item.getPatientAge() + "岁");
        helper.setText(R.id.tv_status, SuiFangPatientBean.FollowStatus.getNameByCode(item.getFollowStatus()));
        helper.setText(R.id.tv_diagnosis_detail, item.getDiseaseName());
        helper.setText(R.id.tv_last_diagnosis_time, String.format("随访发起时间：%1$s", item.getCreateTime()));
        // Status code 0 gets mainColor and every other code gets color999999.
        if (item.getFollowStatus() == 0) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.mainColor));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color999999));
        }
        // Each bind sets a new listener, which replaces the one left on a reused row.
        helper.itemView.setOnClickListener(v -> {
            handleItemClick(helper, v);
        });
        helper.addOnClickListener(R.id.tv_check_record);
    }

}
