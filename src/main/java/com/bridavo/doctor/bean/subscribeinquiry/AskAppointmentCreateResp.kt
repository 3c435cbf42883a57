package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 约号成功返回
 */
data class AskAppointmentCreateResp(
    @param:JsonProperty("orderNo") val orderNo: String? = "",
    @param:JsonProperty("id") val id: Int? = 0
)
