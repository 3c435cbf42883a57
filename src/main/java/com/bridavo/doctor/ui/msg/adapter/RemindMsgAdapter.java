/*
 * Binds new-consultation reminders onto the shared notice layout, taking content and patient name
 * from a NewAskRemindBean data bean when present.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.msg.NewAskRemindBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 问诊消息: a new-consultation reminder with its patient and time.
 */
public class RemindMsgAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public RemindMsgAdapter() {
        super(R.layout.adapter_notice_msg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageContent.MsgContentBean item) {
        // Any other data bean type, or none, counts as null, so the bean's own content is shown
        // and the patient line stays empty.
        NewAskRemindBean data = item.getDataBean() instanceof NewAskRemindBean ? (NewAskRemindBean) item.getDataBean() : null;
        // The patient line appears only when the reminder names a patient.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getMsgTime())
                .setText(R.id.tv_content, data != null && data.getContent() != null ? data.getContent() : item.getContent())
                .setText(R.id.tv_patient, data != null && data.getPatientName() != null ? "患者：" + data.getPatientName() : "");
    }
}
