package com.bridavo.doctor.bean.org

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 切换机构结果 (organisation switched, or why not).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateLastOrgBean(
    @field:JsonProperty("result")
    var result: Boolean? = null,
    @field:JsonProperty("errMsg")
    var errMsg: String? = null
)
