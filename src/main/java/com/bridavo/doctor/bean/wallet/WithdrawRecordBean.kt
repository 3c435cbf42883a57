/*
 * Holds one withdrawal record as Jackson maps it from JSON. Amounts, bank info and times stay as
 * strings exactly as received, and status is an integer code to be compared with the constants
 * below. Unknown keys are ignored, so extra fields in the payload do not break parsing.
 */
package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WithdrawRecordBean(
    @JsonProperty("id")
    var id: String? = "",

    @JsonProperty("no")
    var no: String? = "",

    @JsonProperty("withdrawAmount")
    var withdrawAmount: String? = "",

    @JsonProperty("arriveAmount")
    var arriveAmount: String? = "",

    @JsonProperty("taxAmount")
    var taxAmount: String? = "",

    @JsonProperty("bankInfo")
    var bankInfo: String? = "",

    @JsonProperty("createTime")
    var createTime: String? = "",

    @JsonProperty("auditTime")
    var auditTime: String? = "",

    @JsonProperty("auditRemark")
    var auditRemark: String? = "",

    @JsonProperty("status")
    var status: Int? = 0,

    @JsonProperty("statusText")
    var statusText: String? = ""
){
    companion object{
        /**
         * 审核中
         */
        const val STATUS_AUDITING = 1
        /**
         * 已成功
         */
        const val STATUS_SUCCESS = 2
        /**
         * 已驳回
         */
        const val STATUS_REJECTED = 3
    }
}
