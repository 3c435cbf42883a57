package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 我的页面菜单 (menu item of the mine tab).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MineMenuItemBean @JvmOverloads constructor(
    @field:JsonProperty("iconRes")
    var iconRes: Int = 0,
    @field:JsonProperty("name")
    var name: String? = null
)
