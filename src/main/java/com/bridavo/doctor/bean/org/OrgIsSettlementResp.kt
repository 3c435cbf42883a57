package com.bridavo.doctor.bean.org

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 机构结算状态 (whether the organisation settles).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrgIsSettlementResp(
    @field:JsonProperty("isSettlement")
    var isSettlement: Int? = 0
)
