package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 用法项 (one usage choice on the usage form: title, choices, what is chosen).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DrugUsageBean(
    @field:JsonProperty("title")
    var title: String? = null,
    @field:JsonProperty("dataList")
    var dataList: MutableList<String>? = ArrayList(),
    @field:JsonProperty("isOptional") @get:JsonIgnore
    var isOptional: Boolean = false,
    @field:JsonProperty("detail")
    var detail: String = "",
    @field:JsonProperty("autoDetail")
    var autoDetail: Boolean = false,
    @field:JsonProperty("multiChoice")
    var multiChoice: Boolean = false,
    @field:JsonProperty("selectList")
    var selectList: MutableList<String> = ArrayList(),
    @field:JsonProperty("otherInputStr")
    var otherInputStr: String? = null
) : Serializable
