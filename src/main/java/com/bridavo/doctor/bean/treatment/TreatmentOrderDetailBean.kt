package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊疗订单详情 (treatment order detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TreatmentOrderDetailBean(
    @field:JsonProperty("moid")
    var moid: String? = "",
    @field:JsonProperty("orderSn")
    var orderSn: String? = "",
    @field:JsonProperty("statusFlag")
    var statusFlag: Int? = 0,
    @field:JsonProperty("statusFlagText")
    var statusFlagText: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("comments")
    var comments: String? = null,
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @field:JsonProperty("cancelEndDateTime")
    var cancelEndDateTime: String? = "",
    @field:JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @field:JsonProperty("paymentMethodDesc")
    var paymentMethodDesc: String? = null,
    @field:JsonProperty("payTime")
    var payTime: String? = null,
    @field:JsonProperty("refundMoney")
    var refundMoney: String? = "",
    @field:JsonProperty("refundDateTime")
    var refundDateTime: String? = "",
    @field:JsonProperty("refundDesc")
    var refundDesc: String? = "",
    @field:JsonProperty("emrButton")
    var emrButton: Boolean? = null,
    @field:JsonProperty("writeOffButton")
    var writeOffButton: Boolean? = null,
    @field:JsonProperty("writeOffRecordButton")
    var writeOffRecordButton: Boolean? = null,
    @field:JsonProperty("writeOffRollbackRecordButton")
    var writeOffRollbackRecordButton: Boolean? = null,
    @field:JsonProperty("products")
    var products: MutableList<OrderProduct>? = ArrayList(),
    @field:JsonProperty("refundRecordList")
    var refundRecordList: List<ServiceRefundListBean>? = null
) : Serializable {

    /**
     * 订单中的服务项目: total runs are writeOffNum × num; useCount is what this verification uses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OrderProduct(
        @field:JsonProperty("productId")
        var productId: Int? = null,
        @field:JsonProperty("productName")
        var productName: String? = "",
        @field:JsonProperty("orderProductType")
        var orderProductType: String? = null,
        @field:JsonProperty("price")
        var price: String? = "",
        @field:JsonProperty("num")
        var num: Int? = 0,
        @field:JsonProperty("writeOffNum")
        var writeOffNum: Int? = 0,
        @field:JsonProperty("writeOffNumUsed")
        var writeOffNumUsed: Int? = 0,
        @field:JsonProperty("writeOffAuthority")
        var writeOffAuthority: String? = null,
        var unUseNum: Int = 0,
        var useCount: Int = 0
    ) : Serializable
}
