// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): one message of the chat list, made from
// an IM message (timMessage) by MessageInfoUtil or, for history the app loads from its server, holding the
// server record (historyMessageBean, a field this project added to the kit's class).
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_MIME = 0x1;
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_AUDIO = 0x30;
    public static final int MSG_TYPE_VIDEO = 0x40;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_CUSTOM = 0x80;
    public static final int MSG_TYPE_TIPS = 0x100;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;
    public static final int MSG_STATUS_REVOKE = 275;

    private String id;
    private String fromUser;
    private int msgType;
    private int status;
    private boolean self;
    private boolean read;
    private boolean group;
    private Uri dataUri;
    private String dataPath;
    private Object extra;
    private long msgTime;
    private int imgWidth;
    private int imgHeight;
    private V2TIMMessage timMessage;
    private HistoryMessageBean historyMessageBean;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getFromUser() { return fromUser; }

    public void setFromUser(String fromUser) { this.fromUser = fromUser; }

    public int getMsgType() { return msgType; }

    public void setMsgType(int msgType) { this.msgType = msgType; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public boolean isSelf() { return self; }

    public void setSelf(boolean self) { this.self = self; }

    public boolean isRead() { return read; }

    public void setRead(boolean read) { this.read = read; }

    public boolean isGroup() { return group; }

    public void setGroup(boolean group) { this.group = group; }

    /** The media's Uri (the video file of a video message). */
    public Uri getDataUri() { return dataUri; }

    public void setDataUri(Uri dataUri) { this.dataUri = dataUri; }

    /** The media's local path (the snapshot of a video message). */
    public String getDataPath() { return dataPath; }

    public void setDataPath(String dataPath) { this.dataPath = dataPath; }

    /** The text of a text message, else a short description ("[图片]"). */
    public Object getExtra() { return extra; }

    public void setExtra(Object extra) { this.extra = extra; }

    /** Seconds since the epoch. */
    public long getMsgTime() { return msgTime; }

    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public int getImgWidth() { return imgWidth; }

    public void setImgWidth(int imgWidth) { this.imgWidth = imgWidth; }

    public int getImgHeight() { return imgHeight; }

    public void setImgHeight(int imgHeight) { this.imgHeight = imgHeight; }

    public V2TIMMessage getTimMessage() { return timMessage; }

    public void setTimMessage(V2TIMMessage timMessage) { this.timMessage = timMessage; }

    public HistoryMessageBean getHistoryMessageBean() { return historyMessageBean; }

    public void setHistoryMessageBean(HistoryMessageBean historyMessageBean) { this.historyMessageBean = historyMessageBean; }

    /** The custom payload (JSON) of a custom message, from the IM message or the server record; else null. */
    public String getCustomData() {
        if (timMessage != null && timMessage.getCustomElem() != null && timMessage.getCustomElem().getData() != null) {
            return new String(timMessage.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
        }
        if (historyMessageBean != null && historyMessageBean.getMsgBody() != null && historyMessageBean.getMsgBody().getMsgContent() != null) {
            return historyMessageBean.getMsgBody().getMsgContent().getData();
        }
        return null;
    }

    /** The sender's name the IM cloud gave (nick name), else the sender's ID. */
    public String getSenderName() {
        String nick = timMessage == null ? null : timMessage.getNickName();
        return nick == null || nick.isEmpty() ? fromUser : nick;
    }
}
