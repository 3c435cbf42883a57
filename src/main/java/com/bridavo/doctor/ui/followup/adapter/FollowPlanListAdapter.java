/*
 * Lists follow-up plans with patient name, sex and age, status, organisation, plan name, send time
 * and start time. The status text is coloured with the main colour only when it equals "进行中"; any
 * other text uses the default dark colour.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.PlanListBean;

public final class FollowPlanListAdapter extends BaseQuickAdapter<PlanListBean, BaseViewHolder> {
    public FollowPlanListAdapter() {
        super(R.layout.adapter_follow_plan_list);
    }

    @Override
    public void convert(BaseViewHolder holder, PlanListBean it) {
        if (it != null) {
            holder.setText(R.id.tv_patient_name, it.getPatientName());
            // Builds sex, a space, the age and the age unit. For example, "男" and 45 give "男 45岁",
            // while a null age gives "男 岁".
            StringBuilder genderAge = (new StringBuilder()).append(it.getPatientSex()).append(' ');
            Object patientAge = it.getPatientAge();
            if (patientAge == null) {
                patientAge = "";
            }

            holder.setText(R.id.tv_patient_gender_age, genderAge.append(patientAge).append('岁').toString());
            holder.setText(R.id.tv_status, it.getPlanStatusText());
            holder.setText(R.id.tv_belong_org, "所属机构：" + it.getOrgName());
            holder.setText(R.id.tv_plan_name, "计划名称：" + it.getPlanName());
            holder.setText(R.id.tv_send_time, "发送时间：" + it.getCreateTime());
            holder.setText(R.id.tv_start_time, "开始时间：" + it.getStartTime());
            TextView statusView = (TextView) holder.getView(R.id.tv_status);
            statusView.setText(it.getPlanStatusText());
            // The colour choice is an exact string comparison on the status text, so any other
            // wording falls back to the default colour.
            statusView.setTextColor(ColorUtils.getColor(
                    Intrinsics.areEqual(it.getPlanStatusText(), "进行中") ? R.color.mainColor : R.color.color333333
            ));
        }
    }
}
