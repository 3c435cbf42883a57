package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 微信绑定情况 (whether a WeChat account is bound for withdrawal).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WechatBindStatusBean(
    @field:JsonProperty("bindStatus")
    var bindStatus: Int? = 0,
    @field:JsonProperty("nickName")
    var nickName: String? = "",
    @field:JsonProperty("headImgUrl")
    var headImgUrl: String? = "",
    @field:JsonProperty("weChatBind")
    var weChatBind: Boolean = false
) : Serializable
