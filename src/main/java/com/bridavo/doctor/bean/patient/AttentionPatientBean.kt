package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 关注我的患者 (patient following the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AttentionPatientBean(
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("nickName")
    var nickName: String? = "",
    @field:JsonProperty("headImg")
    var headImg: String? = "",
    @field:JsonProperty("phoneText")
    var phoneText: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPhoneText") @get:JsonIgnore
    var isShowFullPhoneText: Boolean = false
) : Serializable
