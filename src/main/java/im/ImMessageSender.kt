package im

import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.fasterxml.jackson.databind.ObjectMapper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Sends the video-consultation signalling messages (invite, reject, hangup) as one-to-one IM custom
 * messages whose data is the JSON of a ConsultationCustomMsg. A blank receiver sends nothing.
 */
object ImMessageSender {

    @JvmStatic
    fun sendCustomMsg(msg: ConsultationCustomMsg, userId: String?) {
        if (userId.isNullOrBlank()) return
        val data = ObjectMapper().writeValueAsBytes(msg)
        V2TIMManager.getInstance().sendC2CCustomMessage(data, userId, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {}
            override fun onError(code: Int, desc: String?) {}
        })
    }

    @JvmStatic
    fun sendCustomMessage(msg: ConsultationCustomMsg, userId: String?) = sendCustomMsg(msg, userId)

    @JvmStatic
    fun sendCustomMessage1V1ToP2P(msg: ConsultationCustomMsg, userId: String?) = sendCustomMsg(msg, userId)
}
