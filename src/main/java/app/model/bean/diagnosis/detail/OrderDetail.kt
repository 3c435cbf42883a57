/*
 * Holds the order-detail answer as two parts read by Jackson: orderInfo for the order, patient and
 * doctor, and payInfo for how and when it was paid. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor that Jackson can use. @field:JsonProperty places
 * each key on the backing field, and ignoreUnknown lets new server keys pass without failing the
 * parse.
 */
package app.model.bean.diagnosis.detail

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单详情 (legacy): the order and its payment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDetail(
    @field:JsonProperty("orderInfo")
    var orderInfo: OrderInfo? = null,
    @field:JsonProperty("payInfo")
    var payInfo: PayInfo? = null
) : Serializable {

    /**
     * Each nested class carries its own ignoreUnknown, since the outer annotation does not cover
     * it. Most strings default to "" and numbers to 0; recipeId and hasLogistics default to null
     * instead. price is in fen, so 1990 means 19.90 yuan.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OrderInfo(
        @field:JsonProperty("orderId")
        var orderId: Long? = 0,
        @field:JsonProperty("orderNo")
        var orderNo: String? = "",
        @field:JsonProperty("groupId")
        var groupId: String? = "",
        @field:JsonProperty("statusCode")
        var statusCode: Int = 0,
        @field:JsonProperty("orderStatus")
        var orderStatus: Int = 0,
        @field:JsonProperty("doctorName")
        var doctorName: String? = "",
        @field:JsonProperty("doctorTitle")
        var doctorTitle: String? = "",
        @field:JsonProperty("orgDept")
        var orgDept: String? = "",
        @field:JsonProperty("orderType")
        var orderType: String? = "",
        @field:JsonProperty("caseDetail")
        var caseDetail: String? = "",
        @field:JsonProperty("patientName")
        var patientName: String? = "",
        @field:JsonProperty("patientGender")
        var patientGender: String? = "",
        @field:JsonProperty("patientAge")
        var patientAge: Int? = 0,
        @field:JsonProperty("hasBeenHospital")
        var hasBeenHospital: Int = 0,
        @field:JsonProperty("hospitalName")
        var hospitalName: String? = "",
        @field:JsonProperty("visitTime")
        var visitTime: String? = "",
        // 分
        @field:JsonProperty("price")
        var price: Int? = 0,
        @field:JsonProperty("recipeId")
        var recipeId: String? = null,
        @field:JsonProperty("hasLogistics")
        var hasLogistics: Int? = null,
        @field:JsonProperty("logisticsInfo")
        var logisticsInfo: String? = ""
    ) : Serializable

    /**
     * Also Serializable, because serialising an OrderDetail writes its non-null nested objects as
     * well.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PayInfo(
        @field:JsonProperty("payType")
        var payType: String? = null,
        @field:JsonProperty("payTime")
        var payTime: String? = "",
        @field:JsonProperty("orderNum")
        var orderNum: String? = ""
    ) : Serializable
}
