/*
 * Shows each patient group's name and its member count with a people suffix appended.
 */
package com.bridavo.doctor.ui.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean;

public final class FollowPatientGroupListAdapter extends BaseQuickAdapter<FollowPatientGroupListBean, BaseViewHolder> {
    public FollowPatientGroupListAdapter() {
        super(R.layout.adapter_follow_patient_group_list);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowPatientGroupListBean it) {
        if (it != null) {
            holder.setText(R.id.tv_group_name, it.getGroupName());
            // A null count is shown as "null人".
            holder.setText(R.id.tv_count, it.getCount() + "人");
        }
    }
}
