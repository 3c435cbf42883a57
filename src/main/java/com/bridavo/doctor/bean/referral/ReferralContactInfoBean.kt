package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 转诊联系人 (referral contact).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReferralContactInfoBean(
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("phone")
    var phone: String? = null
) : Serializable
