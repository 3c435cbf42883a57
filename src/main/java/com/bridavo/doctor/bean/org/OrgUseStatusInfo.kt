package com.bridavo.doctor.bean.org

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 机构使用状态: visitStatus 1 = first visits only, 2 = return visits only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrgUseStatusInfo(
    @field:JsonProperty("visitStatus")
    var visitStatus: Int? = 0,
    @field:JsonProperty("status")
    var status: Int? = 0,
    // 1 = the medicare visit records (医保就诊记录) can be looked up
    @field:JsonProperty("mhsStatus")
    var mhsStatus: Int? = 0,
    // 1 = the patient's medicare data (医保信息) can be looked up
    @field:JsonProperty("mhsUserStatus")
    var mhsUserStatus: Int? = 0
)
