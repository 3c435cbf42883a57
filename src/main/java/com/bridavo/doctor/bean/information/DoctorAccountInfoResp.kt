package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医生账户信息 (real name, ID card, phone, auth photo; the real-name authentication step).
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
    var authStatus: Int? = 0,
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("idCardFront")
    var idCardFront: String? = "",
    @field:JsonProperty("idCardBack")
    var idCardBack: String? = "",
    /** 1: the account must pass the face check. */
    @field:JsonProperty("checkfaceStatus")
    var checkfaceStatus: Int? = 0,
    /** 0/1 documents, 2 face check to start, 3 face check passed, 9 finished. */
    @field:JsonProperty("authStep")
    var authStep: Int? = 0
) : Serializable
