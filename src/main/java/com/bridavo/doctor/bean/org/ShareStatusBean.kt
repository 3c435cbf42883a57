package com.bridavo.doctor.bean.org

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 机构共享状态 (whether the organisation shares its patients).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShareStatusBean(
    @field:JsonProperty("share")
    var share: Int? = 0
)
