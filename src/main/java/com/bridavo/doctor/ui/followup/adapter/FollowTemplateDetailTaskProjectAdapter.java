/*
 * Binds a project entry on template detail screens as a read-only line: the project name with a
 * full-width colon, then its content. Unlike the editable task list, no delete click is
 * registered.
 */
package com.bridavo.doctor.ui.followup.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;

public final class FollowTemplateDetailTaskProjectAdapter extends BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder> {
    public FollowTemplateDetailTaskProjectAdapter() {
        super(R.layout.adapter_template_detail_task_project_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowupTaskProjectBean item) {
        if (item != null) {
            helper.setText(R.id.tv_project_name, item.getProjectName() + "：");
            helper.setText(R.id.tv_project_content, item.getContent());
        }
    }
}
