package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 会诊下单结果 (consultation order created).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsultationOrderBean(
    @field:JsonProperty("orderId")
    var orderId: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = ""
)
