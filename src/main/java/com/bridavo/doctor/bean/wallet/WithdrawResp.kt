/*
 * Holds a withdrawal's number, id and amount as Jackson maps them; id is an Int here but a String
 * in WithdrawRecordBean.
 */
package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonProperty

data class WithdrawResp(
    @JsonProperty("no")
    var no: String? = "",

    @JsonProperty("id")
    var id: Int? = 0,

    @JsonProperty("withdrawAmount")
    var withdrawAmount: String? = ""
)
