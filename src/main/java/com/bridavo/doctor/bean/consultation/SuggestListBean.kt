/*
 * Carries one expert suggestion as read from JSON, ignoring unknown keys. It builds the text shown
 * for the suggestion from its suggestion and drugs fields.
 */
package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 专家建议 (expert suggestion).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SuggestListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("type")
    var type: Int? = 0,
    @field:JsonProperty("typeDesc")
    var typeDesc: String? = "",
    @field:JsonProperty("suggestion")
    var suggestion: String? = "",
    @field:JsonProperty("drugs")
    var drugs: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable {
    /**
     * Drops null and blank parts before joining them with a line break. Suggestion "A" with blank
     * drugs gives "A", both set gives A, a newline, then B, and neither gives an empty string.
     */
    fun suggestDetail(): String = listOfNotNull(suggestion, drugs).filter { it.isNotBlank() }.joinToString("\n")
}
