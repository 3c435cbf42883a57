package listener

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * Loads older messages of a chat from elsewhere than the IM SDK (the server's history), starting
 * before the given message.
 */
interface LoadCustomMsgListener {
    fun onLoadCustomMsg(info: MessageInfo?)
}
