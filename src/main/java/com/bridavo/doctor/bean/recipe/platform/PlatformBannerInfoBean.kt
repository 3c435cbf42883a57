package com.bridavo.doctor.bean.recipe.platform

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 平台处方横幅 (banner above the platform recipes).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlatformBannerInfoBean(
    @field:JsonProperty("picUrl")
    var picUrl: String? = "",
    @field:JsonProperty("h5Url")
    var h5Url: String? = "",
    @field:JsonProperty("title")
    var title: String? = ""
) : Serializable
