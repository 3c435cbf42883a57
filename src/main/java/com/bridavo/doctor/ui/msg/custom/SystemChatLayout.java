/*
 * Chat layout for system messages. It shows a fixed system avatar and hands message loading to a
 * CustomMsgLoader when one has been set, falling back to the base class otherwise.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.bridavo.doctor.R;

import xb.CustomMsgLoader;

/**
 * 聊天
 */
public class SystemChatLayout extends ChatLayout {
    public CustomMsgLoader customMsgLoader;

    public SystemChatLayout(Context context) {
        super(context);
    }

    public SystemChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化方法
     */
    @Override
    public void initDefault() {
        super.initDefault();
        MessageLayoutUI messageLayoutUI = getMessageLayout();
        messageLayoutUI.setAvatar(R.drawable.icon_system);
    }

    @Override
    public void loadChatMessages(MessageInfo messageInfo) {
        // The field is read into a local once, so the null check and the call use the same loader;
        // with no loader set, the base class loads the messages.
        CustomMsgLoader customMsgLoader = this.customMsgLoader;
        if (customMsgLoader != null) {
            customMsgLoader.loadMessages(messageInfo);
        } else {
            super.loadChatMessages(messageInfo);
        }
    }

    public void setOnLoadCustomMsgListener(CustomMsgLoader listener) {
        customMsgLoader = listener;
    }

}
