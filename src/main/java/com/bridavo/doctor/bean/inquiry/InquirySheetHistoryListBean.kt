package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单记录 (inquiry sheet history item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquirySheetHistoryListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = "",
    @field:JsonProperty("orderName")
    var orderName: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = "",
    @field:JsonProperty("requestTime")
    var requestTime: String? = "",
    @field:JsonProperty("sourceName")
    var sourceName: String? = ""
) : Serializable
