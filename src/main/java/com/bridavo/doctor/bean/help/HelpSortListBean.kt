package com.bridavo.doctor.bean.help

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 帮助分类 (help category); id null stands for all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HelpSortListBean(
    @field:JsonProperty("id")
    var id: Int? = null,
    @field:JsonProperty("sortName")
    var sortName: String? = ""
) : Serializable
