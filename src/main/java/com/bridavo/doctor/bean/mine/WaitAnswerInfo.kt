package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 视频收费请求 (paid video request waiting for the patient).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WaitAnswerInfo(
    @field:JsonProperty("moid")
    var moid: String? = null,
    @field:JsonProperty("doctorName")
    var doctorName: String? = null,
    @field:JsonProperty("price")
    var price: String? = null
) : Serializable
