/*
 * Shows prescription history rows with patient info, diagnosis, dosage form, source, number,
 * content and time. detailType is fixed at construction and is 1 by default. It picks the detail
 * button's text: 1 and 2 each have their own, and any other value uses a third. Both the button
 * and the whole row are child-click targets.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean;

public final class HistoryRecipeListAdapter extends BaseQuickAdapter<HistoryListItemBean, BaseViewHolder> {
    public final int detailType;

    public HistoryRecipeListAdapter(int i) {
        super(R.layout.adapter_history_recipe_list_item);
        this.detailType = i;
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryListItemBean item) {
        String str;
        String patientAge = item.getPatientAge();
        // Name, sex and age are joined by a separator character and a suffix character is
        // appended; a null age becomes empty, so only the suffix follows the last separator.
        helper.setText(R.id.tv_patient_info, item.getPatientName() + (char) 65292 + item.getPatientSex() + (char) 65292 + (patientAge == null ? "" : patientAge) + (char) 23681);
        helper.setText(R.id.tv_disease_name, item.getClinicalDiagnosis());
        helper.setText(R.id.tv_dosageForm_name, item.getDosageFormName());
        helper.setText(R.id.tv_pres_type, item.getSource());
        helper.setText(R.id.tv_order_no, "编号：" + item.getNo());
        helper.setText(R.id.tv_content, "用药：" + item.getContent());
        helper.setText(R.id.tv_order_time, "时间：" + item.getCreatedDateTime());
        int i = this.detailType;
        if (i != 1) {
            if (i == 2) {
                str = "查看详情";
            } else {
                str = "详情";
            }
        } else {
            str = "更多记录";
        }
        helper.setText(R.id.tv_check_detail, str);
        // The flag passed is false only when the dosage form is "patent" and detailType is 3;
        // every other combination passes true.
        helper.setGone(R.id.tv_check_detail, !"patent".equals(item.getDosageForm()) || this.detailType != 3);
        helper.addOnClickListener(R.id.tv_check_detail, R.id.ll_item_view);
    }

    public HistoryRecipeListAdapter() {
        this(1);
    }
}
