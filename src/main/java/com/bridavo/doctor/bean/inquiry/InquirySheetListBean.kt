package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单类型 (inquiry sheet type) and its number of questions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquirySheetListBean(
    @field:JsonProperty("type")
    var type: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("num")
    var num: Int? = 0
) : Serializable
