package listener

import com.bridavo.doctor.bean.msg.CommentMsgInfo

/**
 * Taps on the custom messages of a chat that the chat screen handles.
 */
interface OnCustomMessageClickListener {
    fun onLoadHistoryClick() {}
    fun onAskOrderClick(orderId: String?) {}
    fun onCommentClick(info: CommentMsgInfo?) {}
    fun onDoctorAdviceClick(groupId: String?) {}
    fun onSuggestPrescriptionClick(suggestPrescriptionId: String?) {}
    fun onUseDrugClick(id: String?) {}
    fun onRecipeClick(sheetId: String?) {}
}
