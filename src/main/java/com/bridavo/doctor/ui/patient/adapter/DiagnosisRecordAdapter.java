/*
 * Binds DiagnosisRecordBean rows to the adapter_diagnosis_record layout without writing any item
 * data. convert only registers the two buttons as child-click targets, so the host's child click
 * listener receives taps on them.
 */
package com.bridavo.doctor.ui.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.patient.DiagnosisRecordBean;

public class DiagnosisRecordAdapter extends BaseQuickAdapter<DiagnosisRecordBean, BaseViewHolder> {
    public DiagnosisRecordAdapter() {
        super(R.layout.adapter_diagnosis_record);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisRecordBean item) {
        helper.addOnClickListener(R.id.tv_check_recipe);
        helper.addOnClickListener(R.id.tv_diagnosis_detail);
    }
}
