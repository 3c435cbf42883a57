package com.bridavo.doctor.bean.ai

import com.google.gson.annotations.SerializedName

/**
 * 智能问答输出 (one streamed chunk of the AI text-generation service): the request it belongs to
 * and the choices generated so far.
 */
data class AIOutputBean(
    @SerializedName("request_id")
    var requestId: String? = null,
    @SerializedName("output")
    var output: Output? = null
) {
    data class Output(
        @SerializedName("choices")
        var choices: List<Choice>? = null
    )

    data class Choice(
        @SerializedName("message")
        var message: AigcGenerationParamBean.Message? = null,
        @SerializedName("finish_reason")
        var finishReason: String? = null
    )
}
