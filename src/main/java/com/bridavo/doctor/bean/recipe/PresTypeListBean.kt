package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The prescription types on offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PresTypeListBean(
    @field:JsonProperty("presTypeList")
    var presTypeList: List<PresTypeBean>? = ArrayList()
) : Serializable
