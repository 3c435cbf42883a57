package com.bridavo.doctor.bean.password

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 输入的密码 (password entered, and what for: "pay" or "wallet").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InputPasswordResultBean(
    @field:JsonProperty("type")
    var type: String? = null,
    @field:JsonProperty("password")
    var password: String? = null
) : Serializable
