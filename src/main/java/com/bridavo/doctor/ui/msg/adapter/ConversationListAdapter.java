/*
 * Binds each ConversationListBean onto adapter_conversation_list, turning the millisecond time
 * into text and deciding the badge from the unread string.
 */
package com.bridavo.doctor.ui.msg.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.msg.ConversationListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The doctor's conversations: name, last message, its time and the unread badge.
 */
public class ConversationListAdapter extends BaseQuickAdapter<ConversationListBean, BaseViewHolder> {

    public ConversationListAdapter() {
        super(R.layout.adapter_conversation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationListBean item) {
        Long time = item.getMsgTime();
        String unRead = item.getUnRead();
        // A null or 0 time shows blank; otherwise it shows month-day hour:minute. The badge shows
        // only for a non-empty unread count other than "0": "" and "0" hide it, "3" shows it.
        helper.setText(R.id.tv_name, item.getGroupName())
                .setText(R.id.tv_last_msg, item.getLastMsg())
                .setText(R.id.tv_time, time == null || time == 0 ? "" : TimeUtils.millis2String(time, "MM-dd HH:mm"))
                .setText(R.id.conversation_unread, unRead)
                .setGone(R.id.conversation_unread, !TextUtils.isEmpty(unRead) && !"0".equals(unRead));
    }
}
