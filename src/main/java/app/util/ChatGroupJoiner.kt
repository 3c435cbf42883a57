package app.util

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * The app's helpers for IM groups.
 */
object ChatGroupJoiner {

    /**
     * The unread count of the group's conversation as the conversation list last loaded it; 0
     * when that list does not hold the group.
     */
    @JvmStatic
    fun getUnreadCount(groupId: String?): Int =
        ConversationManagerKit.getInstance().conversations.firstOrNull { it.isGroup && it.id == groupId }?.unRead ?: 0
}
