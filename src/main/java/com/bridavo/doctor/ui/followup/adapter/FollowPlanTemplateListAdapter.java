/*
 * Shows each follow-up plan template's name and creation time. For a null item nothing is set.
 */
package com.bridavo.doctor.ui.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowTemplateListBean;

public final class FollowPlanTemplateListAdapter extends BaseQuickAdapter<FollowTemplateListBean, BaseViewHolder> {
    public FollowPlanTemplateListAdapter() {
        super(R.layout.adapter_followup_temp_list);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowTemplateListBean it) {
        if (it != null) {
            holder.setText(R.id.tv_template_name, it.getTemplateName());
            holder.setText(R.id.tv_create_time, it.getCreateTime());
        }
    }
}
