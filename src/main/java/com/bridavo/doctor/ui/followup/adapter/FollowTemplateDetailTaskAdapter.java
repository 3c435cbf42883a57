/*
 * Read-only list of follow-up tasks, each with its name, a timing line and a nested project list.
 * The useStartTime flag is fixed at construction. When it is set, each row shows the start time
 * and uses FollowPlanDetailTaskProjectAdapter. Otherwise it shows the delay in days and uses
 * FollowTemplateDetailTaskProjectAdapter.
 */
package com.bridavo.doctor.ui.followup.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowupTaskBean;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;

public final class FollowTemplateDetailTaskAdapter extends BaseQuickAdapter<FollowupTaskBean, BaseViewHolder> {
    public final boolean useStartTime;

    // mask 最低位为 1 时使用默认值 false
    public FollowTemplateDetailTaskAdapter(boolean useStartTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : useStartTime);
    }

    public FollowTemplateDetailTaskAdapter(boolean useStartTime) {
        super(R.layout.adapter_template_detail_task_item);
        this.useStartTime = useStartTime;
    }

    /**
     * Passes mask 1, so the synthetic constructor replaces the flag and useStartTime ends up
     * false.
     */
    public FollowTemplateDetailTaskAdapter() {
        this(false, 1, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowupTaskBean item) {
        if (item != null) {
            helper.setText(R.id.tv_task_name, item.getTaskName());
            if (this.useStartTime) {
                helper.setText(R.id.tv_task_delay, "开始时间:" + item.getStartTime());
            } else {
                helper.setText(R.id.tv_task_delay, "发送后 " + item.getDelayDay() + " 天开始");
            }
            // A fresh project adapter is made on every bind and attached before setNewData, so the
            // nested list shows exactly this task's projects.
            BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder> projectAdapter = this.useStartTime ? new FollowPlanDetailTaskProjectAdapter() : new FollowTemplateDetailTaskProjectAdapter();
            ((RecyclerView) helper.getView(R.id.tv_task_project)).setAdapter(projectAdapter);
            projectAdapter.setNewData(item.getProject());
        }
    }
}
