package com.bridavo.doctor.bean.ai

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 智能问答消息 (a row of the AI chat): type 0 header, 1 answer, 2 question, 3 footer; request_id
 * ties the streamed chunks of one answer together, isStop marks the answer complete.
 */
data class AIChatMsgBean(
    var type: Int = 0,
    var msg: String? = "",
    var request_id: String? = null,
    var isStop: Boolean? = false
) : MultiItemEntity {
    override fun getItemType(): Int = type
}
