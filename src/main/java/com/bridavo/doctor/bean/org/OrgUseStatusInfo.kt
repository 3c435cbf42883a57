package com.bridavo.doctor.bean.org

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 机构使用状态: visitStatus 1 = first visits only, 2 = return visits only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrgUseStatusInfo(
    @field:JsonProperty("visitStatus")
    var visitStatus: Int? = 0,
    @field:JsonProperty("status")
    var status: Int? = 0
)
