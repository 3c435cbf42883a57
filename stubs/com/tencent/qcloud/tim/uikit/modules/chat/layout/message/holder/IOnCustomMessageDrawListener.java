// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the app's drawing of custom messages
// (MessageLayoutUI.setOnCustomMessageDrawListener); called for each custom message the list binds.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
