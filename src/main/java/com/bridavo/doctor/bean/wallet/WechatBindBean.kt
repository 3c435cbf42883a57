/*
 * Carries WeChat binding state as Jackson reads it; unknown JSON keys are ignored, and keys absent
 * from the JSON keep the empty or false defaults.
 */
package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WechatBindBean(
    val nickName: String? = "",

    val weChatBind: Boolean? = false,

    val payPwd: Boolean? = false
)
