package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 疗效反馈 (treatment feedback form).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedbackListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
