package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访计划模板 (follow-up plan template).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowTemplateListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("planId")
    var planId: Int? = null,
    @field:JsonProperty("templateName")
    var templateName: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
