package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 客服链接 (customer service link).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerServiceUrlBean(
    @field:JsonProperty("paramKey")
    var paramKey: String? = "",
    @field:JsonProperty("paramValue")
    var paramValue: String? = ""
)
