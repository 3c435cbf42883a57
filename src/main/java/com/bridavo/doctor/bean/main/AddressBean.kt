package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 行政区划 (province, city or district).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressBean(
    @field:JsonProperty("code")
    var code: String? = null,
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("children")
    var children: MutableList<AddressBean>? = ArrayList()
) : Serializable
