package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 经典医案 (classic case).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClassicDiagnosisBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("infoName")
    var infoName: String? = null,
    @field:JsonProperty("authorName")
    var authorName: String? = null,
    @field:JsonProperty("authorLevel")
    var authorLevel: String? = null,
    @field:JsonProperty("coverPicUrl")
    var coverPicUrl: String? = null,
    @field:JsonProperty("readTime")
    var readTime: Int? = 0
) : Serializable
