package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 问诊单详情消息 (AI inquiry sheet message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDAIAskOrderDetailBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("orderName")
    var orderName: String? = null,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("createdAt")
    var createdAt: String? = null
)
