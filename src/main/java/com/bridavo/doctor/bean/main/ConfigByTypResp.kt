package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 配置项 (a switch read by type); flag 1 = on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConfigByTypResp(
    @field:JsonProperty("type")
    var type: String? = "",
    @field:JsonProperty("flag")
    var flag: Int? = 0,
    @field:JsonProperty("value")
    var value: String? = ""
)
