// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): a group chat's info (a ChatInfo of the
// group type).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class GroupInfo extends ChatInfo {
    public GroupInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }
}
