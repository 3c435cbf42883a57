// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): told of each message another user sends
// into the open chat (ChatManagerKit.setCustomTIMAdvancedMsgListener; an activity hosting the chat that
// implements it is told too).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface CustomTIMAdvancedMsgListener {
    void onReceiveNewMessage(V2TIMMessage msg);
}
