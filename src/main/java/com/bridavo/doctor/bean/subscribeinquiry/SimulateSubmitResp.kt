package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 模拟提交返回
 */
data class SimulateSubmitResp(
    @param:JsonProperty("id") var id: Int? = 0,
    @param:JsonProperty("no") var no: String? = ""
)
