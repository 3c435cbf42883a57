package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 会诊视频信令 (consultation call signal: invite, hangup, reject…).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsultationCustomMsg @JvmOverloads constructor(
    @field:JsonProperty("action")
    var action: String? = null,
    @field:JsonProperty("roomId")
    var roomId: Int? = null,
    @field:JsonProperty("doctorName")
    var doctorName: String? = null,
    @field:JsonProperty("doctorAvatar")
    var doctorAvatar: String? = null,
    @field:JsonProperty("sender")
    var sender: String? = null
) : Serializable
