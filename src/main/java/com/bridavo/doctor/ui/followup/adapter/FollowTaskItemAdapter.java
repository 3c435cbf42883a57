/*
 * Binds one project entry of a task as its name with a full-width colon, then its content. The
 * delete icon is registered for child clicks, which the task row's handler turns into removing the
 * entry.
 */
package com.bridavo.doctor.ui.followup.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;

public final class FollowTaskItemAdapter extends BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder> {
    public FollowTaskItemAdapter() {
        super(R.layout.adapter_follow_task_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowupTaskProjectBean item) {
        if (item != null) {
            helper.setText(R.id.tv_item_type, item.getProjectName() + "：");
            helper.setText(R.id.tv_item_content, item.getContent());
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
