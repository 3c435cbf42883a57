/*
 * Shows prescription rows numbered by position, with order number, patient info, diagnosis, time
 * and type; only tv_logistics_info is a child-click target.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;

import java.util.Arrays;

public final class RecipeListAdapter extends BaseQuickAdapter<MorderListItemBean, BaseViewHolder> {

    public RecipeListAdapter() {
        super(R.layout.adapter_recipe_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderListItemBean item) {
        // Absolute position plus one, so the row at position 2 is labelled with number 3.
        String format = String.format("处方%s", Arrays.copyOf(new Object[]{Integer.valueOf(helper.getAbsoluteAdapterPosition() + 1)}, 1));
        helper.setText(R.id.tv_recipe_number, format);
        helper.setText(R.id.tv_recipe_no, item.getParentNo());
        String patientAge = item.getPatientAge();
        // Name, sex and age are separated by spaces and a suffix character is appended; a null age
        // leaves only the suffix after the last space.
        helper.setText(R.id.tv_patient_info, item.getPatientName() + ' ' + item.getPatientSex() + ' ' + (patientAge == null ? "" : patientAge) + (char) 23681);
        helper.setText(R.id.tv_diagnosis, item.getClinicalDiagnosis());
        helper.setText(R.id.tv_recipe_time, item.getCreatedDateTime());
        helper.setText(R.id.tv_recipe_type, item.getSubOrderTypeDesc());
        helper.addOnClickListener(R.id.tv_logistics_info);
    }
}
