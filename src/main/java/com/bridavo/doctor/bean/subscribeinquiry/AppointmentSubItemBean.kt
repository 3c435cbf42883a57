/*
 * Holds one pharmacy and prescription-pricing entry, with each property bound by Jackson to the
 * JSON key of the same name. Prices, coordinates and distance are kept as strings and never parsed
 * here. getPresPrice chooses which of the two price fields to show.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is a nullable var, so null still has to be handled even though the Kotlin defaults
 * are "" or 0.
 */
data class AppointmentSubItemBean(
    @JsonProperty("ptName")
    var ptName: String? = "",
    @JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @JsonProperty("ordinal")
    var ordinal: String? = "",
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("no")
    var no: String? = "",
    @JsonProperty("pharmacyId")
    var pharmacyId: Int? = 0,
    @JsonProperty("pharmacyClassify")
    var pharmacyClassify: String? = "",
    @JsonProperty("pharmacyName")
    var pharmacyName: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("area")
    var area: String? = "",
    @JsonProperty("addressDetail")
    var addressDetail: String? = "",
    @JsonProperty("contactMember")
    var contactMember: String? = "",
    @JsonProperty("contactPhone")
    var contactPhone: String? = "",
    @JsonProperty("longitude")
    var longitude: String? = "",
    @JsonProperty("latitude")
    var latitude: String? = "",
    @JsonProperty("pharmacyNum")
    var pharmacyNum: Int? = 0,
    @JsonProperty("distance")
    var distance: String? = "",
    @JsonProperty("prescriptionPrice")
    var prescriptionPrice: String? = "",
    @JsonProperty("logisticFee")
    var logisticFee: String? = "",
    @JsonProperty("diffPrice")
    var diffPrice: String? = "",
    @JsonProperty("productList")
    var productList: String? = "",
    //产品售价小计
    @JsonProperty("productSalePrice")
    var productSalePrice: String? = "",
    @JsonProperty("drugSettlementNewPrice")
    var drugSettlementNewPrice: String? = "",
    @JsonProperty("programmePrice")
    var programmePrice: String? = "",
    @JsonProperty("processingPrice")
    var processingPrice: String? = "",
    @JsonProperty("auditPrice")
    var auditPrice: String? = "",
    //总处方价格小计
    @JsonProperty("totalPrice")
    var totalPrice: String? = ""
) {
    // Falls back to prescriptionPrice when totalPrice is null or blank
    fun getPresPrice(): String? {
        // Blank also covers the "" default and whitespace, so totalPrice "  " still yields
        // prescriptionPrice.
        if (totalPrice.isNullOrBlank()){
            // There is no further fallback, so this result can itself be null or empty.
            return prescriptionPrice
        }
        // The value is returned untrimmed and unparsed, so "12.50" comes back exactly as "12.50".
        return totalPrice
    }
}
