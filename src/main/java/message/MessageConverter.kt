package message

import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * Turns the server's history records of a chat into chat list items: a custom message keeps its
 * JSON (msgContent.data), any other its text; the sender, time (seconds) and record travel along.
 */
object MessageConverter {

    @JvmStatic
    fun toMessageInfoList(records: List<HistoryMessageBean>?): List<MessageInfo> =
        records.orEmpty().map { record ->
            MessageInfo().apply {
                val content = record.msgBody?.msgContent
                if (record.msgBody?.msgType == "TIMCustomElem") {
                    msgType = MessageInfo.MSG_TYPE_CUSTOM
                    extra = content?.data
                } else {
                    msgType = MessageInfo.MSG_TYPE_TEXT
                    extra = content?.text
                }
                id = record.msgSeq.toString()
                fromUser = record.fromAccount
                msgTime = record.msgTime
                isGroup = true
                status = MessageInfo.MSG_STATUS_SEND_SUCCESS
                historyMessageBean = record
            }
        }
}
