/*
 * Shows SMS notification log rows, with send time and patient phone after fixed labels; for a null
 * item both lines end in the text "null", because the null is joined onto the label.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean;

public final class RecipeSMSLogAdapter extends BaseQuickAdapter<RecipeSMSLogBean, BaseViewHolder> {

    public RecipeSMSLogAdapter() {
        super(R.layout.adapter_recipe_sms_log_item);
    }

    @Override
    public void convert(BaseViewHolder holder, RecipeSMSLogBean item) {
        holder.setText(R.id.tv_log_time, "通知时间：" + (item != null ? item.getCreatedAt() : null));
        holder.setText(R.id.tv_patient_phone, "患者手机号：" + (item != null ? item.getPatientPhone() : null));
    }
}
