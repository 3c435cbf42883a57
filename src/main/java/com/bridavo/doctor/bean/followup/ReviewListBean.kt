package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 复诊复查 (review reminder).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
