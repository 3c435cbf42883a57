package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊疗订单 (treatment order list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TreatmentOrderListBean(
    @field:JsonProperty("orderId")
    var orderId: Int? = null,
    @field:JsonProperty("moid")
    var moid: String? = "",
    @field:JsonProperty("orderSn")
    var orderSn: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("productNameList")
    var productNameList: List<String>? = null,
    @field:JsonProperty("statusFlag")
    var statusFlag: Int? = null,
    @field:JsonProperty("statusFlagText")
    var statusFlagText: String? = "",
    @field:JsonProperty("writeOffButton")
    var writeOffButton: Boolean? = null,
    @field:JsonProperty("writeOffRollbackRecordButton")
    var writeOffRollbackRecordButton: Boolean? = null
) : Serializable
