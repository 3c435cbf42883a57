package app.util

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * The IM side of the app's chat groups.
 */
object ChatGroupJoiner {

    /** Unread messages of the group's IM conversation; 0 when it has none. */
    @JvmStatic
    fun getUnreadCount(groupId: String?): Int =
        ConversationManagerKit.getInstance().conversations.firstOrNull { it.id == groupId }?.unRead ?: 0
}
