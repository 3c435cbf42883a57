package com.bridavo.doctor.bean.commonphrase

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用语 (common phrase).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonPhrasesContentBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("titleId")
    var titleId: String? = "",
    @field:JsonProperty("content")
    var content: String? = ""
) : Serializable
