/*
 * Lists follow-up patients with their details and a status line. Each bind first cancels the
 * holder's previous timer. For status 1 it then starts a countdown of
 * DateTimeUtils.getRemainingMillis that ticks once a minute and is tied to the given Lifecycle.
 * When the countdown ends, the item is set to status 2, the row is restyled as ended and the
 * position goes to countDownFinishListener. Any other status shows as ended straight away.
 */
package com.bridavo.doctor.ui.followup.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.utils.CountDownTimerViewHolder;

import app.util.DateTimeUtils;
import app.util.LifecycleCountDownTimer;
import app.util.TextMasker;

public class SuiFangPatientAdapter extends BaseQuickAdapter<FollowListBean, CountDownTimerViewHolder> {
    @Nullable
    public CountDownFinishListener countDownFinishListener;
    /**
     * Handed to each LifecycleCountDownTimer; may be null.
     */
    @Nullable
    public Lifecycle lifecycle;

    public SuiFangPatientAdapter(@Nullable Lifecycle lifecycle) {
        super(R.layout.adapter_sui_fang_patient);
        this.lifecycle = lifecycle;
    }

    @Override
    public void convert(@NonNull CountDownTimerViewHolder helper, FollowListBean item) {
        helper.setText(R.id.tv_name, String.format("%s", item.getPatientName()));
        helper.setText(R.id.tv_gender_age, String.format("  %s  %s岁", item.getPatientSex(), TextMasker.toSafeString(item.getPatientAge())));
        // An empty disease name is shown as "无".
        helper.setText(R.id.tv_diagnosis_detail, String.format("诊断：%s", StringUtils.isEmpty(item.getDiseaseName()) ? "无" : item.getDiseaseName()));
        helper.setText(R.id.tv_last_diagnosis_time, String.format("最近一次交流时间：%s", item.getLastFollowUpDate()));
        if (helper.countDownTimer != null) {
            // 计时中，先结束上一个计时器
            helper.countDownTimer.cancel();
        }
        if (item.getStatus() == 1) {
            // 计时中
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FE4A4A"));
            helper.setText(R.id.tv_status, "交流中");
            helper.setText(R.id.tv_end_time, DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
            TextView endTime = helper.getView(R.id.tv_end_time);
            endTime.setVisibility(View.VISIBLE);
            endTime.setText(DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
            // The timer is kept on the holder so the next bind of this holder can cancel it; with
            // a 60 000 ms interval, onTick refreshes the end-time text once a minute.
            helper.countDownTimer = new LifecycleCountDownTimer(
                    DateTimeUtils.getRemainingMillis(item.getLastFollowUpDate()),
                    60 * 1000,
                    lifecycle) {
                @Override
                public void onTick(long millisUntilFinished) {
                    super.onTick(millisUntilFinished);
                    helper.setText(R.id.tv_end_time, DateTimeUtils.formatHoursMinutes(item.getLastFollowUpDate()));
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    endTime.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, "已结束");
                    // The status is changed on the item itself, so a later rebind of this row
                    // takes the ended branch instead of restarting a timer.
                    item.setStatus(2);
                    helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.color333333));
                    if (countDownFinishListener != null) {
                        countDownFinishListener.onFinish(helper.getAbsoluteAdapterPosition());
                    }

                }
            };

            helper.countDownTimer.start();
        } else {
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.black));
            helper.setText(R.id.tv_status, "已结束");
        }
        // ll_time_remain is shown only while status is 1. This is decided at bind time; onFinish
        // hides tv_end_time but leaves this container as it is.
        helper.setGone(R.id.ll_time_remain, item.getStatus() == 1);
    }

    public void setCountDownFinishListener(@Nullable CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }

    /**
     * Receives the holder's absolute adapter position at the moment its countdown ends.
     */
    public interface CountDownFinishListener {
        void onFinish(int position);
    }
}
