// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): a message with one element, made by the
// create*Message calls of V2TIMMessageManager and filled in when sent or delivered.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    boolean self;
    boolean read;
    int status = V2TIM_MSG_STATUS_SENDING;
    int priority = V2TIM_PRIORITY_DEFAULT;
    long seq;
    long order; // store-wide arrival order, to sort conversations
    V2TIMOfflinePushInfo offlinePushInfo;
    final int elemType;
    final V2TIMElem elem;
    private String localCustomData;
    private int localCustomInt;
    private String cloudCustomData;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
        this.msgID = ImCloudStandIn.nextId("msg-");
        this.timestamp = ImCloudStandIn.now();
    }

    public String getMsgID() { return msgID; }

    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    /**
     * Always null here, as is getFriendRemark; the SDK fills both from the sender's group name
     * card and friend remark.
     */
    public String getNameCard() { return null; }

    public String getFriendRemark() { return null; }

    public String getFaceUrl() { return faceUrl; }

    /** The peer of a one-to-one message; null for a group message. */
    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public boolean isSelf() { return self; }

    public boolean isRead() { return read; }

    /**
     * Always false here; the SDK reports whether the peer has read a one-to-one message.
     */
    public boolean isPeerRead() { return false; }

    public int getStatus() { return status; }

    public int getPriority() { return priority; }

    public long getSeq() { return seq; }

    /**
     * Derived from the msgID hash rather than being random, so two messages with the same ID give
     * the same value.
     */
    public long getRandom() { return msgID.hashCode() & 0xffffffffL; }

    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null; }

    public V2TIMCustomElem getCustomElem() { return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null; }

    public V2TIMImageElem getImageElem() { return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null; }

    public V2TIMSoundElem getSoundElem() { return elem instanceof V2TIMSoundElem ? (V2TIMSoundElem) elem : null; }

    public V2TIMVideoElem getVideoElem() { return elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) elem : null; }

    public V2TIMFileElem getFileElem() { return elem instanceof V2TIMFileElem ? (V2TIMFileElem) elem : null; }

    public String getLocalCustomData() { return localCustomData; }

    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData; }

    public int getLocalCustomInt() { return localCustomInt; }

    public void setLocalCustomInt(int localCustomInt) { this.localCustomInt = localCustomInt; }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String cloudCustomData) { this.cloudCustomData = cloudCustomData; }
}
