package com.bridavo.doctor.bean.recipe.platform

import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 平台经方 (platform classical prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlatformDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("programName")
    var programName: String? = "",
    @field:JsonProperty("dosageName")
    var dosageName: String? = "",
    @field:JsonProperty("applicableDisease")
    var applicableDisease: String? = "",
    @field:JsonProperty("indicationsDisease")
    var indicationsDisease: String? = "",
    @field:JsonProperty("adaptiveDisease")
    var adaptiveDisease: String? = "",
    @field:JsonProperty("price")
    var price: String? = "",
    @field:JsonProperty("processName")
    var processName: String? = null,
    @field:JsonProperty("processSpecification")
    var processSpecification: String? = null,
    @field:JsonProperty("processUnit")
    var processUnit: String? = null,
    @field:JsonProperty("processUnitPrice")
    var processUnitPrice: String? = null,
    @field:JsonProperty("usage")
    var usage: UsageBean? = null,
    @field:JsonProperty("drugs")
    var drugs: MutableList<DrugZYBean>? = ArrayList(),
    // "1" = collected
    @field:JsonProperty("isCollect")
    var isCollect: String? = null,
    @field:JsonProperty("isCollectTime")
    var isCollectTime: String? = null,
    // "1" = on top
    @field:JsonProperty("isTop")
    var isTop: String? = null,
    @field:JsonProperty("isTopTime")
    var isTopTime: String? = null,
    // "1" = secret
    @field:JsonProperty("isSecrecy")
    var isSecrecy: String? = null
) : Serializable
