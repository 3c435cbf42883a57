package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 问诊记录消息 (inquiry record message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MdRecordMsgInfo(
    @field:JsonProperty("type")
    var type: Int? = 0,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("orgName")
    var orgName: String? = null,
    @field:JsonProperty("askDetail")
    var askDetail: String? = null,
    @field:JsonProperty("hasRecipe")
    var hasRecipe: Int? = 0,
    @field:JsonProperty("createTime")
    var createTime: String? = null
)
