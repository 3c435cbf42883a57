package chat

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * Messages that arrive while the main screen is up: the conversation list is brought up to date
 * with them.
 */
object ImMessageHandler {

    @JvmStatic
    fun handleMessages(messages: List<V2TIMMessage>?) {
        if (messages.isNullOrEmpty()) return
        ConversationManagerKit.getInstance().loadConversation(null)
    }
}
