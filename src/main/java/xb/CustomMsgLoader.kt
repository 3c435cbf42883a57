package xb

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * Loads a chat's older messages from elsewhere than the IM SDK (the server's history), starting
 * before the given message (null: from the newest).
 */
interface CustomMsgLoader {
    fun loadMessages(info: MessageInfo?)
}
