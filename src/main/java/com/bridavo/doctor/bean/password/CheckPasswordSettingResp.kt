package com.bridavo.doctor.bean.password

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 密码设置情况: which passwords are set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckPasswordSettingResp(
    @field:JsonProperty("login")
    var login: Boolean? = false,
    @field:JsonProperty("pay")
    var pay: Boolean? = false,
    @field:JsonProperty("wallet")
    var wallet: Boolean? = false
) : Serializable
