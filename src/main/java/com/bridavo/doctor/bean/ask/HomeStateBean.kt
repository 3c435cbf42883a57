package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 首页状态: counts shown on the home tab.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeStateBean(
    @field:JsonProperty("waitReceiveCount")
    var waitReceiveCount: Int? = 0,
    @field:JsonProperty("inProcessCount")
    var inProcessCount: Int? = 0,
    @field:JsonProperty("followUpCount")
    var followUpCount: Int? = 0,
    @field:JsonProperty("unReadCount")
    var unReadCount: Int? = 0
)
