// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served; this project's history variant of the group
// chat manager): one instance holding the history screen's chat and its ChatProvider, which the screen fills
// with server history.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class HistoryGroupChatManagerKit extends ChatManagerKit {
    private static final HistoryGroupChatManagerKit INSTANCE = new HistoryGroupChatManagerKit();

    private HistoryGroupChatManagerKit() {}

    public static HistoryGroupChatManagerKit getInstance() { return INSTANCE; }
}
