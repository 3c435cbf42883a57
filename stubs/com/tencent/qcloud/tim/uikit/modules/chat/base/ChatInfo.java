// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): who a chat is with (the peer's user ID
// for a one-to-one chat, the group ID for a group chat), its name and type, and the order fields this
// project added to the kit's class (order number, patient name, order ID).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String orderNo;
    private String patientName;
    private Object orderId;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getChatName() { return chatName; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    /** V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2). */
    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getOrderNo() { return orderNo; }

    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    public String getPatientName() { return patientName; }

    public void setPatientName(String patientName) { this.patientName = patientName; }

    /** As the caller set it (the order list's ID, whatever its type). */
    public Object getOrderId() { return orderId; }

    public void setOrderId(Object orderId) { this.orderId = orderId; }

    public boolean isGroup() { return type == V2TIMConversation.V2TIM_GROUP; }
}
