package app.util

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * The IM side of the app's chat groups.
 */
object ChatGroupJoiner {

    /** Unread messages of the group's IM conversation; 0 when it has none. */
    @JvmStatic
    fun getUnreadCount(groupId: String?): Int =
        ConversationManagerKit.getInstance().conversations.firstOrNull { it.id == groupId }?.unRead ?: 0

    /**
     * Joins the group (a member already is one) and marks its messages read; the callback tells
     * whether both succeeded.
     */
    @JvmStatic
    fun join(groupId: String?, callback: (Boolean) -> Unit) {
        if (groupId.isNullOrBlank()) {
            callback(false)
            return
        }
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, object : V2TIMCallback {
                    override fun onSuccess() = callback(true)
                    override fun onError(code: Int, desc: String?) = callback(false)
                })
            }

            override fun onError(code: Int, desc: String?) = callback(false)
        })
    }

    /** Marks the messages of the one-to-one conversation with the user read; the callback tells whether it worked. */
    fun markConversationRead(userId: String?, callback: (Boolean) -> Unit) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
            override fun onSuccess() = callback(true)
            override fun onError(code: Int, desc: String?) = callback(false)
        })
    }
}
