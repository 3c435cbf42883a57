/*
 * Shows a follow-up task's projects, each with its name, a coloured status text and content.
 * Status 1 uses the main colour and status 2 uses its own colour. Feedback projects with status 3
 * show the feedback result and remark instead of the plain content.
 */
package com.bridavo.doctor.ui.followup.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean;

import kotlin.text.StringsKt;

public final class FollowPlanDetailTaskProjectAdapter extends BaseQuickAdapter<FollowupTaskProjectBean, BaseViewHolder> {
    public FollowPlanDetailTaskProjectAdapter() {
        super(R.layout.adapter_plan_detail_task_project_item);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowupTaskProjectBean it) {
        if (it != null) {
            holder.setText(R.id.tv_project_name, it.getProjectName() + "：");
            // String.valueOf turns a null status text into the string "null" instead of clearing
            // the view.
            holder.setText(R.id.tv_project_status, String.valueOf(it.getProjectStatusText()));
            Integer projectStatus = it.getProjectStatus();

            // status 1 and 2 get their own colors, everything else the default text color
            int statusColor;
            if (projectStatus != null && projectStatus == 1) {
                statusColor = ColorUtils.getColor(R.color.mainColor);
            } else if (projectStatus != null && projectStatus == 2) {
                statusColor = ColorUtils.getColor(R.color.color_fafa2a3c);
            } else {
                statusColor = ColorUtils.getColor(R.color.color333333);
            }

            holder.setTextColor(R.id.tv_project_status, statusColor);
            String content;
            if (Intrinsics.areEqual(it.getType(), "feedback")) {
                projectStatus = it.getProjectStatus();
                // For status 3, this joins the result and the remark with a full-width semicolon:
                // result "好" and remark "无" give "好；无". A blank remark leaves just the result, and
                // a null result becomes "". Other statuses fall back to the plain content.
                content = projectStatus != null && projectStatus == 3 ? (!(it.getFeedbackResult() == null) ? it.getFeedbackResult() : "") + (it.getFeedbackRemark() == null || StringsKt.isBlank(it.getFeedbackRemark()) ? "" : "；" + it.getFeedbackRemark()) : it.getContent();
            } else {
                content = it.getContent();
            }

            holder.setText(R.id.tv_project_content, content);
        }

    }
}
