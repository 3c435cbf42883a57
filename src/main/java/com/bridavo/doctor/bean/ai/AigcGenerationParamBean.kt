package com.bridavo.doctor.bean.ai

/**
 * 智能问答请求 (what the AI text-generation service is asked): the model, its input messages and
 * its parameters.
 */
data class AigcGenerationParamBean(
    var model: String? = null,
    var input: Input? = null
) {
    data class Input(
        var messages: List<Message>? = null
    )

    /**
     * One message of the conversation: role is "system", "user" or "assistant".
     */
    data class Message(
        var role: String? = null,
        var content: String? = null
    )
}
