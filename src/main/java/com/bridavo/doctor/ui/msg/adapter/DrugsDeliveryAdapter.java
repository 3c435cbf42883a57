/*
 * Fills the notice layout it shares with GuaHaoMsgAdapter and RemindMsgAdapter straight from
 * MsgContentBean fields, without reading a data bean.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 药品配送: a delivery notice's title, text and time.
 */
public class DrugsDeliveryAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public DrugsDeliveryAdapter() {
        super(R.layout.adapter_notice_msg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageContent.MsgContentBean item) {
        // The shared layout's patient line is set empty, since delivery notices carry no patient.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getMsgTime())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_patient, "");
    }
}
