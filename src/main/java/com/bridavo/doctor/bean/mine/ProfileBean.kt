package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医生简介 (doctor profile).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileBean(
    @field:JsonProperty("professional")
    var professional: String? = null,
    @field:JsonProperty("introduction")
    var introduction: String? = null
) : Serializable
