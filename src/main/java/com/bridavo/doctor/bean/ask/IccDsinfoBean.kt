package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 慢病信息 (chronic disease record of the ICC plug-in); its fields are not read here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IccDsinfoBean(
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("code")
    var code: String? = ""
)
