/*
 * Carries three referral identifiers as strings, each bound by Jackson to its JSON key and
 * defaulting to empty.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class AddReferralBean(
    @JsonProperty("referralId")
    var referralId: String? = "",
    @JsonProperty("trasOrderId")
    var trasOrderId: String? = "",
    @JsonProperty("moid")
    var moid: String? = "",
)
