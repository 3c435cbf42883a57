package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方类型 (prescription type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PresTypeBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("type")
    var type: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("presTypeImg")
    var presTypeImg: String? = ""
) : Serializable
