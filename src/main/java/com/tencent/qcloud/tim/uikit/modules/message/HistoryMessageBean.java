package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * 服务端历史消息记录（群聊/系统消息的分页历史），由转换工具变成 {@link MessageInfo} 后交给聊天列表。
 * Written from its callers (the original bean is missing): only the custom payload
 * msgBody.msgContent.data is read by the app; the sender, time and text fields are what a converter needs.
 */
public class HistoryMessageBean {
    private String fromAccount;//发送者
    private long msgTime;//发送时间（秒）
    private long msgSeq;
    private MsgBody msgBody;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public MsgBody getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(MsgBody msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * 消息体
     */
    public static class MsgBody {
        private String msgType;//TIMTextElem、TIMCustomElem…
        private MsgContent msgContent;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public MsgContent getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
        }
    }

    /**
     * 消息内容：文本消息用 text，自定义消息用 data（JSON）
     */
    public static class MsgContent {
        private String text;
        private String data;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
