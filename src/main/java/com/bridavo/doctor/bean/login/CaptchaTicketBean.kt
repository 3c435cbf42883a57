/*
 * Captcha verification result mapped by Jackson, each property bound to the JSON key of the same
 * name. Every field is nullable and starts empty or zero, so a key absent from the JSON keeps that
 * default.
 */
package com.bridavo.doctor.bean.login

import com.fasterxml.jackson.annotation.JsonProperty

data class CaptchaTicketBean(
    @JsonProperty("appid")
    var appid: String? = "",
    @JsonProperty("ret")
    var ret: Int? = 0,
    @JsonProperty("ticket")
    var ticket: String? = "",
    @JsonProperty("randstr")
    var randstr: String? = "",
    @JsonProperty("verifyDuration")
    var verifyDuration: Int? = 0,
    @JsonProperty("actionDuration")
    var actionDuration: Int? = 0,
    @JsonProperty("sid")
    var sid: String? = "",
    @JsonProperty("errorCode")
    var errorCode: String? = "",
    @JsonProperty("errorMessage")
    var errorMessage: String? = ""
)
