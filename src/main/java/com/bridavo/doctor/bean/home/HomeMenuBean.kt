package com.bridavo.doctor.bean.home

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 首页菜单 (home menu item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeMenuBean(
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("resIcon")
    var resIcon: Int = 0
)
