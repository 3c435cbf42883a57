/*
 * Binds follow-up list rows and runs a countdown for each row whose status is 1. Each view holder
 * keeps its own timer, which is cancelled on every rebind, and the timer is tied to the Lifecycle
 * given to the constructor. When a countdown finishes, it sets the item's status to 2, switches
 * the row to the ended look and reports the holder's position to the optional
 * CountDownFinishListener.
 */
package com.bridavo.doctor.ui.suifang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.utils.CountDownTimerViewHolder;

import app.util.LifecycleCountDownTimer;
import app.util.DateTimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

public class SuiFangPatientAdapter extends BaseQuickAdapter<FollowListBean, CountDownTimerViewHolder> {

    public Lifecycle lifecycle;
    /**
     * Optional; while it is null, finished countdowns are not reported.
     */
    public SuiFangPatientAdapter.CountDownFinishListener countDownFinishListener;


    public SuiFangPatientAdapter(Lifecycle lifecycle) {
        super(R.layout.adapter_sui_fang_patient);
        this.lifecycle = lifecycle;
    }

    @Override
    public void convert(CountDownTimerViewHolder helper, FollowListBean item) {
        helper.setText(R.id.tv_name_gender_age, String.format("%s  %s  %s岁", item.getPatientName(), item.getPatientSex(), item.getPatientAge()));
        // An empty disease name shows a placeholder instead of leaving the label blank.
        helper.setText(R.id.tv_diagnosis_detail, String.format("诊断：%s",
                StringUtils.isEmpty(item.getDiseaseName()) ? "无" : item.getDiseaseName()));
        helper.setText(R.id.tv_last_diagnosis_time, String.format("最近一次随访时间：%s", item.getLastFollowUpDate()));
        // The old timer must be cancelled first; otherwise its callbacks would keep writing into
        // this holder for the item it showed before.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.mainColor));
            helper.setText(R.id.tv_status, "随访中");
            helper.setText(R.id.tv_end_time, DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
            TextView tvEndTime = helper.getView(R.id.tv_end_time);
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText(DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
            //计算剩余时间
            helper.countDownTimer = new LifecycleCountDownTimer(DateTimeUtils.getRemainingMillis(item.getLastFollowUpDate()), 60000L, lifecycle) {
                @Override
                public void onTick(long l) {
                    super.onTick(l);
                    helper.setText(R.id.tv_end_time, DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    tvEndTime.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, "已结束");
                    // Changing the item means a later rebind of this row takes the ended branch
                    // instead of starting a new timer.
                    item.setStatus(2);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.color333333));
                    if (SuiFangPatientAdapter.this.countDownFinishListener != null) {
                        // The position is read when the timer ends, so it reflects where the
                        // holder sits at that moment.
                        SuiFangPatientAdapter.this.countDownFinishListener.onFinish(helper.getAbsoluteAdapterPosition());
                    }
                }
            }.start();
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color333333));
            helper.setText(R.id.tv_status, "已结束");
        }
        // The flag is status == 1, so the ll_time_remain block follows the same test as the branch
        // above.
        helper.setGone(R.id.ll_time_remain, item.getStatus() == 1);
    }

    public void setCountDownFinishListener(CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }

    public interface CountDownFinishListener {
        void onFinish(int pos);
    }
}
