/*
 * Shows each clinical diagnosis by name, with a second line made of type, a separator character,
 * code, a space and a suffix. The suffix is the bracketed label only when getBeiAnManBing equals
 * the fixed literal. Otherwise it is empty and the line ends with the space.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean;

public final class ClinicalDiagnosisAdapter extends BaseQuickAdapter<ClinicalDiagnosisBean, BaseViewHolder> {

    public ClinicalDiagnosisAdapter() {
        super(R.layout.adapter_clinical_diagnosis_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ClinicalDiagnosisBean item) {
        String str;
        holder.setText(R.id.tv_name, item.getName());
        if ("是".equals(item.getBeiAnManBing())) {
            str = "（备案慢病）";
        } else {
            str = "";
        }
        holder.setText(R.id.tv_code, item.getType() + (char) 65306 + item.getCode() + ' ' + str);
    }
}
