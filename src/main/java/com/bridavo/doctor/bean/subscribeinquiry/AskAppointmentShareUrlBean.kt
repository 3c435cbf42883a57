package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 约号分享链接返回
 */
data class AskAppointmentShareUrlBean(
    @param:JsonProperty("miniAppUrl") var miniAppUrl: String? = "",
    @param:JsonProperty("h5Url") var h5Url: String? = ""
)
