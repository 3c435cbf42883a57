package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 快速处方详情 (quick prescription detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FastRecipeDetailInfoBean(
    @field:JsonProperty("sheetId")
    var sheetId: Long? = 0L,
    @field:JsonProperty("sheetNo")
    var sheetNo: String? = null,
    @field:JsonProperty("sheetStatus")
    var sheetStatus: Int = 0,
    @field:JsonProperty("payStatus")
    var payStatus: Int = 0,
    @field:JsonProperty("doctorName")
    var doctorName: String? = null,
    @field:JsonProperty("doctorTitleName")
    var doctorTitleName: String? = null,
    @field:JsonProperty("doctorPhoto")
    var doctorPhoto: String? = null,
    @field:JsonProperty("organizationName")
    var organizationName: String? = null,
    @field:JsonProperty("deptName")
    var deptName: String? = null,
    @field:JsonProperty("diseasesName")
    var diseasesName: String? = null,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = null,
    @field:JsonProperty("presTime")
    var presTime: String? = null,
    @field:JsonProperty("price")
    var price: String? = null,
    @field:JsonProperty("timeEnd")
    var timeEnd: String? = null,
    @field:JsonProperty("tradePlatform")
    var tradePlatform: String? = null,
    @field:JsonProperty("transactionId")
    var transactionId: String? = null
) : Serializable
