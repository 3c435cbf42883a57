package com.bridavo.doctor.bean.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 挂号/预约处方 (prescription opened for a registration or reservation).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterPresBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("no")
    var no: String? = null,
    @field:JsonProperty("dosageFormName")
    var dosageFormName: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = null
) : Serializable
