/*
 * Binds each visit record to a row showing department, visit type, visit time, clinical diagnosis
 * and chief complaint, with fixed label prefixes. A null field is concatenated as the text "null".
 */
package com.bridavo.doctor.ui.emr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.emr.EmrListBean;

/**
 * 描述:电子病历查询-就诊列表
 */
public final class EmrListAdapter extends BaseQuickAdapter<EmrListBean, BaseViewHolder> {
    public EmrListAdapter() {
        super(R.layout.adapter_emr_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, EmrListBean it) {
        if (it != null) {
            holder.setText(R.id.tv_dept,"科室："+it.getDeptName());
            holder.setText(R.id.tv_visit_type,it.getVisitType());
            holder.setText(R.id.tv_visit_time,"就诊时间："+it.getCreatedDateTime());
            holder.setText(R.id.tv_diagnosis,"临床诊断："+it.getClinicalDiagnosis());
            holder.setText(R.id.tv_chief_complaint,"患者主诉："+it.getPrincipalAction());

            // Registers the reuse button so taps reach the host's item-child click listener.
            holder.addOnClickListener(R.id.tv_reuse);
        }
    }
}
