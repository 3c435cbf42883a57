/*
 * Holds an order's detail as read from JSON through Jackson's @JsonProperty mapping. The outer
 * class carries order-wide data: payment, fee type, doctor, patient, totals, timestamps and button
 * flags. Its subOrder list nests SubOrder entries, each with its own pharmacy, pick-up and price
 * data. Every property is a nullable var with a default, so an absent key keeps the default, but a
 * JSON null can still leave a property null and readers must check for it.
 */
package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Prices and totals are kept as strings, while hifpPay, acctPay and psnCashPay are Int. The two
 * flags default differently: a response without cancelButton reads as false, but one without
 * emrButton reads as true. subOrder defaults to an empty list, so a missing key gives zero
 * sub-orders rather than null.
 */
data class MorderDetailBean(
    @JsonProperty("status")
    var status: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("paymentMethod")
    var paymentMethod: String? = "",
    @JsonProperty("paymentMethodDesc")
    var paymentMethodDesc: String? = "",
    @JsonProperty("payChannel")
    var payChannel: String? = "",
    @JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @JsonProperty("feeTypeShortName")
    var feeTypeShortName: String? = "",
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorPhoto")
    var doctorPhoto: String? = "",
    @JsonProperty("doctorDicName")
    var doctorDicName: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("source")
    var source: String? = "",
    @JsonProperty("patientId")
    var patientId: Int? = 0,
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @JsonProperty("userPhone")
    var userPhone: String? = "",
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("subOrder")
    var subOrder: List<SubOrder>? = emptyList(),
    @JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @JsonProperty("finalTotalPrice")
    var finalTotalPrice: String? = "",
    @JsonProperty("payTime")
    var payTime: String? = "",
    @JsonProperty("transactionId")
    var transactionId: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("cancelButton")
    var cancelButton: Boolean? = false,
    @JsonProperty("hifpPay")
    var hifpPay: Int? = 0,
    @JsonProperty("acctPay")
    var acctPay: Int? = 0,
    @JsonProperty("psnCashPay")
    var psnCashPay: Int? = 0,
    @JsonProperty("emrButton")
    var emrButton: Boolean? = true,
) {
    // Each entry has its own status and statusDesc, separate from the parent order's. Its
    // prescriptionPrice and logisticPrice are strings, like the outer totals.
    data class SubOrder(
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("no")
        var no: String? = "",
        @JsonProperty("dosageForm")
        var dosageForm: String? = "",
        @JsonProperty("dosageFormName")
        var dosageFormName: String? = "",
        @JsonProperty("status")
        var status: String? = "",
        @JsonProperty("statusDesc")
        var statusDesc: String? = "",
        @JsonProperty("pharmacyName")
        var pharmacyName: String? = "",
        @JsonProperty("pickUpMethod")
        var pickUpMethod: String? = "",
        @JsonProperty("pickUpFullAddress")
        var pickUpFullAddress: String? = "",
        @JsonProperty("prescriptionPrice")
        var prescriptionPrice: String? = "",
        @JsonProperty("logisticPrice")
        var logisticPrice: String? = "",
    )
}
