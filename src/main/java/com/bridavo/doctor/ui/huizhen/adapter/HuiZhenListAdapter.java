/*
 * Binds consultation orders, showing the order number, status, institution, patient name, time and
 * formatted amount. Each bind first hides every optional button and the end time, so recycled rows
 * start clean. It then reveals the expert-advice button when isPasSuggest is 1, the accept button
 * when waiting, or enter-room plus a countdown when in progress. Finally the whole button group is
 * hidden when every child of ll_btn_root is gone.
 */
package com.bridavo.doctor.ui.huizhen.adapter;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.consts.OrderTypeConst;

import java.util.Arrays;

import app.util.AmountFormatter;
import app.util.ViewExtensions;

/**
 * 会诊列表
 */
public final class HuiZhenListAdapter extends BaseQuickAdapter<AskOrderListBean, BaseViewHolder> {

    public HuiZhenListAdapter() {
        super(R.layout.item_hui_zhen_list);
    }

    @Override
    public void convert(BaseViewHolder helper, AskOrderListBean item) {
        helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.tv_status, item.getOrderStatusText());
        helper.setText(R.id.tv_belong_org, "所属机构: " + item.getYsbWorkInstName());
        helper.setText(R.id.tv_doctor_info, "医生信息: " + item.getPatientName());

        helper.setText(R.id.tv_pay_time, "问诊时间：" + item.getCreateTime());
        helper.setText(R.id.tv_order_amount, "支付金额：¥" + AmountFormatter.INSTANCE.formatAmountDisplay(item.getAmount()));

        // In this adapter library, setGone(id, false) hides the view and true shows it. Every
        // optional piece starts hidden here.
        helper.setGone(R.id.btn_receive_ask, false);

        helper.setGone(R.id.btn_zjjj, false);
        helper.setGone(R.id.btn_enter_room, false);
        helper.setGone(R.id.tv_end_time, false);

        helper.addOnClickListener(R.id.btn_zjjj, R.id.btn_enter_room, R.id.btn_receive_ask);
        // A null flag is treated the same as no suggestion.
        if (item.isPasSuggest() != null && item.isPasSuggest() == 1) {
            helper.setGone(R.id.btn_zjjj, true);
        }
        final int sheetStatus = item.getSheetStatus();
        // Any status other than these two leaves both the accept and enter-room buttons hidden.
        if (sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
            helper.setGone(R.id.btn_receive_ask, true);
        } else if (sheetStatus == OrderTypeConst.IN_PROCESS.getValue()) {
            helper.setGone(R.id.tv_end_time, true);
            helper.setGone(R.id.btn_enter_room, true);
            helper.setText(R.id.tv_end_time, formatExpireTime(item.getExpireTime()));
        }
        // This runs after all the toggles above, so the group stays visible only when
        // ViewExtensions.isAllGone finds a child of ll_btn_root still showing.
        helper.setGone(R.id.group_btn, !ViewExtensions.isAllGone((LinearLayout) helper.getView(R.id.ll_btn_root)));
    }


    /**
     * Returns an empty string for a null time. Otherwise it takes the minute span between now and
     * expireTime from TimeUtils and formats it as hours and minutes.
     */
    public final String formatExpireTime(String expireTime) {
        if (expireTime != null) {
            // 距当前时间的分钟数（单位 60000 毫秒）
            long minutes = TimeUtils.getTimeSpanByNow(expireTime, 60000);
            return formatHoursMinutes(minutes);
        }
        return "";
    }

    public final String formatHoursMinutes(long minutes) {
        // For example, 135 minutes gives 2 hours and 15 minutes, which reads "2小时15分钟后结束". For
        // -90, Java division gives -1 hours and -30 minutes; both are clamped to 0 below, so a
        // passed expiry reads "0小时0分钟后结束".
        long hours = minutes / 60;
        long remainMinutes = minutes % 60;
        if (hours < 0) {
            hours = 0;
        }
        if (remainMinutes < 0) {
            remainMinutes = 0;
        }
        // Arrays.copyOf with length 2 yields the same two arguments, and %s prints each long in
        // plain decimal.
        String format = String.format("%s小时%s分钟后结束", Arrays.copyOf(new Object[]{hours, remainMinutes}, 2));
        return format;
    }

}
