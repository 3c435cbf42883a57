package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊订单详情: the order, its refund and its payment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AskOrderDetailBean(
    @field:JsonProperty("orderAskVo")
    var orderAskVo: AskOrderListBean? = null,
    @field:JsonProperty("refundVo")
    var refundVo: RefundVo? = null,
    @field:JsonProperty("orderPay")
    var orderPay: OrderPay? = null
) : Serializable {

    /**
     * Part of AskOrderDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RefundVo(
        @field:JsonProperty("outRefundNo")
        var outRefundNo: String? = "",
        @field:JsonProperty("refundDesc")
        var refundDesc: String? = "",
        @field:JsonProperty("refundFee")
        var refundFee: String? = "",
        // "2" = refunded
        @field:JsonProperty("refundStatus")
        var refundStatus: String? = "",
        @field:JsonProperty("refundTime")
        var refundTime: String? = "",
        @field:JsonProperty("refundId")
        var refundId: String? = "",
        @field:JsonProperty("transactionId")
        var transactionId: String? = "",
        @field:JsonProperty("createTime")
        var createTime: String? = ""
    ) : Serializable

    /**
     * Part of AskOrderDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OrderPay(
        // pay channel
        @field:JsonProperty("driver")
        var driver: String? = "",
        @field:JsonProperty("payTime")
        var payTime: String? = "",
        @field:JsonProperty("transactionId")
        var transactionId: String? = ""
    ) : Serializable
}
