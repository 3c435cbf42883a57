/*
 * Binds AskOrderListBean consultation orders to adapter_patient_diagnosis_item rows. convert fills
 * the fixed fields, hides every status-dependent view, and then shows the set that matches
 * sheetStatus as compared with OrderTypeConst values. For orders in process, the status text is a
 * countdown built by getRemainingTime and formatHourMinute. The comment, action and in-process
 * views report clicks to the adapter's child click listener.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.consts.OrderTypeConst;

import kotlin.text.StringsKt;

import app.util.AmountFormatter;

public final class PatientDiagnosisAdapter extends BaseQuickAdapter<AskOrderListBean, BaseViewHolder> {
    public PatientDiagnosisAdapter() {
        super(R.layout.adapter_patient_diagnosis_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AskOrderListBean item) {
        helper.setText(R.id.tv_order_num, item.getOrderNo());
        // The name comes first, then sex and age as a second span in 12dp grey text. A null age
        // leaves only 岁 after the sex.
        SpanUtils.with((TextView) helper.getView(R.id.tv_patient_info))
                .append(String.valueOf(item.getPatientName()))
                .append("  " + item.getPatientSex() + "  " + (item.getPatientAge() == null ? "" :
                        item.getPatientAge()) + "岁")
                .setForegroundColor(ColorUtils.getColor(R.color.color999999))
                .setFontSize(12, true).create();
        String patientName = item.getPatientName();
        // Shows StringsKt.firstOrNull(patientName) as text, or empty when the name or that result is null.
        helper.setText(R.id.tv_head_photo,
                patientName == null || StringsKt.firstOrNull(patientName) == null
                        ? ""
                        : StringsKt.firstOrNull(patientName).toString());
        helper.setText(R.id.tv_belong_org, item.getOrgName());
        helper.setText(R.id.tv_type, item.getAskType());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_price, "¥" + AmountFormatter.INSTANCE.formatAmountDisplay(item.getAmount()));
        // The status text and the optional views are reset before the status checks, so a recycled
        // row does not keep views shown for an earlier order. A status that none of the branches
        // match ends with all of them hidden and an empty status text.
        helper.setText(R.id.tv_order_status, "");
        //评价
        helper.setGone(R.id.tv_view_comment, false);
        helper.setGone(R.id.tv_in_process, false);
        helper.setGone(R.id.tv_action_btn, false);
        helper.setGone(R.id.group_refund, false);
        helper.setGone(R.id.v_bottom_line, false);
        int sheetStatus = item.getSheetStatus();
        if (sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
            helper.setGone(R.id.v_bottom_line, true);
            helper.setGone(R.id.tv_action_btn, true);
            helper.setText(R.id.tv_order_status, "新问诊");
        } else if (sheetStatus == OrderTypeConst.IN_PROCESS.getValue()) {
            helper.setGone(R.id.v_bottom_line, true);
            helper.setGone(R.id.tv_in_process, true);
            helper.setText(R.id.tv_order_status, getRemainingTime(item.getExpireTime()));
        } else if (sheetStatus == OrderTypeConst.COMPLETED.getValue()){
            Integer overFinish = item.isOverFinish();
            // An overFinish of 5 keeps the comment button and bottom line hidden; any other value,
            // including null, shows them.
            if (overFinish != null && overFinish == 5){
            } else {
                helper.setGone(R.id.v_bottom_line, true);
                helper.setGone(R.id.tv_view_comment, true);
            }
        } else if (sheetStatus == OrderTypeConst.REFUND.getValue()
                || sheetStatus == OrderTypeConst.REFUNDING.getValue()
                || sheetStatus == OrderTypeConst.REFUND_FAIL.getValue()) {
            //退款相关状态
            helper.setGone(R.id.v_bottom_line, true);
            helper.setGone(R.id.group_refund, true);
            helper.setText(R.id.tv_refund_status, item.getOrderStatusText());
        }
        helper.addOnClickListener(R.id.tv_view_comment, R.id.tv_action_btn, R.id.tv_in_process);
    }

    public final String getRemainingTime( String endTime) {
        if (endTime == null) {
            return "";
        }
        // With a unit of 60000 ms, TimeUtils returns the whole minutes from now until endTime,
        // which are negative once that time has passed.
        long ms = TimeUtils.getTimeSpanByNow(endTime, 1000 * 60);
        return formatHourMinute(ms);
    }

    /**
     * The input is taken as minutes: 135 gives 2 hours and 15 minutes, shown as 2小时15分后结束.
     * Negative parts are clamped to zero, so -90 gives -1 hours and -30 minutes, which become
     * 0小时0分后结束.
     */
    public final String formatHourMinute(long ms) {
        long ONE_MINUTE = 60;
        long hours = (ms / ONE_MINUTE);
        long minutes = (ms % ONE_MINUTE);
        hours = hours < 0 ? 0 : hours;
        minutes = minutes < 0 ? 0 : minutes;
        return String.format("%s小时%s分后结束", hours, minutes);
    }
}
