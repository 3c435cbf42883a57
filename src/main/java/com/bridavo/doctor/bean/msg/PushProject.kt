package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 精准用药服务推送 (pushed drug-analysis service).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PushProject(
    @field:JsonProperty("projectName")
    var projectName: String? = null,
    @field:JsonProperty("projectDesc")
    var projectDesc: String? = null,
    @field:JsonProperty("doctorName")
    var doctorName: String? = null,
    @field:JsonProperty("doctorTitle")
    var doctorTitle: String? = null,
    @field:JsonProperty("headImg")
    var headImg: String? = null,
    @field:JsonProperty("pushTime")
    var pushTime: Long = 0L,
    @field:JsonProperty("testCost")
    var testCost: Double = 0.0,
    @field:JsonProperty("sampleCost")
    var sampleCost: Double = 0.0,
    @field:JsonProperty("appraisalCost")
    var appraisalCost: Double = 0.0
)
