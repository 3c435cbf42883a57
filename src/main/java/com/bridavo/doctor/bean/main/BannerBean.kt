package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 轮播图 (banner).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("picUrl")
    var picUrl: String? = "",
    @field:JsonProperty("path")
    var path: String? = "",
    @field:JsonProperty("h5Url")
    var h5Url: String? = ""
) : Serializable
