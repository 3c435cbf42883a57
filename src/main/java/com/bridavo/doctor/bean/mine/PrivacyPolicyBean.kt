package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 协议链接 (agreement page).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrivacyPolicyBean(
    @field:JsonProperty("code")
    var code: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("h5Url")
    var h5Url: String? = ""
) : Serializable
