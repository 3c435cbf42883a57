/*
 * Binds registration notices onto the shared notice layout, taking content and patient details
 * from the GuaHaoMsgContent data bean when it has them.
 */
package com.bridavo.doctor.ui.msg.adapter;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.msg.GuaHaoMsgContent;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 挂号消息: a registration with its patient and visit date.
 */
public class GuaHaoMsgAdapter extends BaseQuickAdapter<MessageContent.MsgContentBean, BaseViewHolder> {

    public GuaHaoMsgAdapter() {
        super(R.layout.adapter_notice_msg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageContent.MsgContentBean item) {
        // Any other data bean type, or none, is treated as null, and the bean's own content is
        // used.
        GuaHaoMsgContent data = item.getDataBean() instanceof GuaHaoMsgContent ? (GuaHaoMsgContent) item.getDataBean() : null;
        // For example, a name with a date gives 患者：name, two spaces, 就诊日期：date; a name alone gives
        // 患者：name. No name leaves the line empty even when a date exists.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getMsgTime())
                .setText(R.id.tv_content, data != null && data.getContent() != null ? data.getContent() : item.getContent())
                .setText(R.id.tv_patient, data != null && data.getPatientName() != null
                        ? "患者：" + data.getPatientName() + (data.getTreatmentDate() != null ? "  就诊日期：" + data.getTreatmentDate() : "")
                        : "");
    }
}
