package com.bridavo.doctor.bean.commonphrase

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用语分类 (common phrase title).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonPhrasesTitleBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = ""
) : Serializable
