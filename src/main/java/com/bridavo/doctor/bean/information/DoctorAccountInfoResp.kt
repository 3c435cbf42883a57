package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医生账户信息 (real name, ID card, phone, auth photo).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DoctorAccountInfoResp(
    @field:JsonProperty("realName")
    var realName: String? = "",
    @field:JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @field:JsonProperty("phone")
    var phone: String? = "",
    @field:JsonProperty("authPhoto")
    var authPhoto: String? = "",
    @field:JsonProperty("authStatus")
    var authStatus: Int? = 0
) : Serializable
