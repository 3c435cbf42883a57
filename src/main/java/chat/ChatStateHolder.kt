package chat

/**
 * Which chat is open in front of the user (its group id), so that arriving messages of that chat
 * are not announced; empty when none is.
 */
object ChatStateHolder {
    @JvmStatic
    var currentChatId: String? = ""

    /** Whether the notification of a new consultation is removed as soon as it arrives. */
    @JvmField
    var clearAskNotification: Boolean = false
}
