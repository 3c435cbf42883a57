/*
 * Models one referral appointment bound from JSON by Jackson, with numeric ids and status, text
 * fields for time, location and submitter, and timestamps kept as strings.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * photoUrls and photoUrlsArr are separate fields, and nothing in this class derives one from the
 * other. Because every property has a default, a partial payload still builds an instance.
 */
data class ReferralAppointmentBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("referralId")
    var referralId: Int? = 0,
    @JsonProperty("appointmentTime")
    var appointmentTime: String? = "",
    @JsonProperty("appointmentLocation")
    var appointmentLocation: String? = "",
    @JsonProperty("submitterId")
    var submitterId: Int? = 0,
    @JsonProperty("submitterType")
    var submitterType: String? = "",
    @JsonProperty("submitterUser")
    var submitterUser: String? = "",
    @JsonProperty("photoUrls")
    var photoUrls: String? = "",
    @JsonProperty("photoUrlsArr")
    var photoUrlsArr: List<String>? = emptyList(),
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("status")
    var status: Int? = 0,
)
