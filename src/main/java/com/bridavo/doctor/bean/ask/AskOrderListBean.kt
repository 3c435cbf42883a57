package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊订单 (ask order list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AskOrderListBean(
    @field:JsonProperty("orderId")
    var orderId: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = "",
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @field:JsonProperty("orgName")
    var orgName: String? = "",
    @field:JsonProperty("askType")
    var askType: String? = "",
    @field:JsonProperty("askDetail")
    var askDetail: String? = "",
    @field:JsonProperty("hasRecipe")
    var hasRecipe: Int? = 0,
    @field:JsonProperty("type")
    var type: Int? = 0,
    @field:JsonProperty("amount")
    var amount: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("expireTime")
    var expireTime: String? = "",
    @field:JsonProperty("admissionsTime")
    var admissionsTime: String? = "",
    @field:JsonProperty("orderStatus")
    var orderStatus: Int? = 0,
    @field:JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @field:JsonProperty("sheetStatus")
    var sheetStatus: Int? = 0,
    // 1 = expert suggestion available
    @field:JsonProperty("isPasSuggest")
    var isPasSuggest: Int? = 0,
    @field:JsonProperty("isOverFinish")
    var isOverFinish: Int? = 0,
    @field:JsonProperty("userImName")
    var userImName: String? = "",
    @field:JsonProperty("ysbDoctorId")
    var ysbDoctorId: String? = "",
    @field:JsonProperty("ysbDoctorPhoto")
    var ysbDoctorPhoto: String? = "",
    @field:JsonProperty("ysbWorkInstName")
    var ysbWorkInstName: String? = "",
    @field:JsonProperty("imageList")
    var imageList: List<String>? = null,
    /** 病历状态: 1 暂存, 2 已提交. */
    @field:JsonProperty("moStatus")
    var moStatus: Int? = 0,
    /** 处方状态: 2 已开方. */
    @field:JsonProperty("rxStatus")
    var rxStatus: Int? = 0
) : Serializable
