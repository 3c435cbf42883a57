/*
 * Models a JSON reply for a recipe payment with express delivery. It carries order totals,
 * per-category prices and ratios, a guarantee membership card order, settlement breakdown strings
 * and a delivery address. Jackson builds it by mapping each annotated key onto a mutable property,
 * and the outer class ignores keys it does not declare. Every property has a default, so a missing
 * key leaves an empty string, zero, false, an empty list, a fresh card object or null. The only
 * logic is formatAllDiffPrice, which turns the string difference price into display text. Two
 * nested data classes hold further payload shapes.
 */
package com.bridavo.doctor.bean.recipe.pay

import app.util.DecimalTrimmer
import app.util.SafeParser
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentSubItemBean

/**
 * Every constructor parameter has a default value, so Kotlin also emits a no-argument constructor;
 * Jackson can create the object with it and then fill it through the var setters. Amounts arrive
 * in mixed types: some are String, some Double, and the reimbursement figures Int, so callers must
 * convert them before doing arithmetic across them. The six sub-order and product-map fields are
 * typed Any?, so Jackson leaves them as its generic maps or lists rather than SubOrder objects. An
 * explicit JSON null replaces any default, so reads still need null checks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UseExpressResp(
    @JsonProperty("parentNo") var parentNo: String? = "",
    @JsonProperty("subitems") var subitems: MutableList<AppointmentSubItemBean>? = ArrayList(),
    @JsonProperty("allTotalPrice") var allTotalPrice: String? = "",
    @JsonProperty("allDiffPrice") var allDiffPrice: String? = "",
    @JsonProperty("allLogisticsPrice") var allLogisticsPrice: String? = "",
    @JsonProperty("allProcessPrice") var allProcessPrice: Double? = 0.0,
    @JsonProperty("firstPayment") var firstPayment: String? = "",
    @JsonProperty("remainPayment") var remainPayment: String? = "",
    @JsonProperty("totalGrainDrugPrice") var totalGrainDrugPrice: Double? = 0.0,
    @JsonProperty("totalHerbalDrugPrice") var totalHerbalDrugPrice: Double? = 0.0,
    @JsonProperty("totalTreatmentFee") var totalTreatmentFee: Double? = 0.0,
    @JsonProperty("totalMaterialPrice") var totalMaterialPrice: Double? = 0.0,

    @JsonProperty("guaranteeMembershipCardProductOrderId") var guaranteeMembershipCardProductOrderId: String? = "",
    @JsonProperty("guaranteeMembershipCardProductOrderNo") var guaranteeMembershipCardProductOrderNo: String? = "",
    @JsonProperty("reimbursementLimit") var reimbursementLimit: Int? = 0,
    @JsonProperty("remainingReimbursedAmount") var remainingReimbursedAmount: Int? = 0,
    @JsonProperty("alreadyReimbursedAmount") var alreadyReimbursedAmount: Int? = 0,
    @JsonProperty("herbalRatio") var herbalRatio: Int? = 0,
    @JsonProperty("grainRatio") var grainRatio: Int? = 0,
    @JsonProperty("treatmentRatio") var treatmentRatio: Int? = 0,
    @JsonProperty("materialRatio") var materialRatio: Int? = 0,
    @JsonProperty("currentReimbursementLimit") var currentReimbursementLimit: Double? = 0.0,
    @JsonProperty("calcFinalTotalPrice") var calcFinalTotalPrice: Double? = 0.0,
    @JsonProperty("guaranteeMembershipCardProductOrder") var guaranteeMembershipCardProductOrder: GuaranteeMembershipCardProductOrder? = GuaranteeMembershipCardProductOrder(),
    @JsonProperty("token") var token: String? = "",
    @JsonProperty("reimbursedMark") var reimbursedMark: String? = "",

    @JsonProperty("herbalSubOrder") var herbalSubOrder: Any? = null,
    @JsonProperty("grainSubOrder") var grainSubOrder: Any? = null,
    @JsonProperty("materialSubOrder") var materialSubOrder: Any? = null,
    @JsonProperty("treatmentSubOrder") var treatmentSubOrder: Any? = null,
    @JsonProperty("materialProductMap") var materialProductMap: Any? = null,
    @JsonProperty("treatmentProductMap") var treatmentProductMap: Any? = null,

    @JsonProperty("settlementPrice") var settlementPrice: String? = "",
    @JsonProperty("shortfallPrice") var shortfallPrice: String? = "",
    @JsonProperty("productSalePrice") var productSalePrice: String? = "",
    @JsonProperty("grossMarginPrice") var grossMarginPrice: String? = "",
    @JsonProperty("detailsSettlementPriceForGrain") var detailsSettlementPriceForGrain: String? = "",
    @JsonProperty("detailsSettlementPriceForHerbal") var detailsSettlementPriceForHerbal: String? = "",
    @JsonProperty("detailsSettlementPriceForPatent") var detailsSettlementPriceForPatent: String? = "",
    @JsonProperty("detailsSettlementPriceForMaterial") var detailsSettlementPriceForMaterial: String? = "",
    @JsonProperty("detailsSettlementPriceForTreatment") var detailsSettlementPriceForTreatment: String? = "",
    @JsonProperty("detailsSettlementPriceForProcess") var detailsSettlementPriceForProcess: String? = "",
    @JsonProperty("detailsSettlementPriceForAudit") var detailsSettlementPriceForAudit: String? = "",
    @JsonProperty("detailsSettlementPriceForProgramme") var detailsSettlementPriceForProgramme: String? = "",
    @JsonProperty("detailsSettlementPriceForLogistics") var detailsSettlementPriceForLogistics: String? = "",
    @JsonProperty("simulate") var simulate: Boolean? = false,
    @JsonProperty("orgCode") var orgCode: String? = "",

    @JsonProperty("addressListBean") var addressListBean: AddressListBean? = null
) {

    // Builds the display text for allDiffPrice: a currency sign followed by the trimmed number,
    // prefixed by a minus unless the parsed value is zero.
    fun formatAllDiffPrice(): String {
        // The minus depends only on whether SafeParser.parseDouble returns exactly 0.0, not on the
        // value's sign, and the digits come from trimming the raw string rather than the parsed
        // number. For example, a value parsing to 0.0 yields "¥" plus the trimmed text, while one
        // parsing to 8.5 yields "-¥" plus the trimmed text.
        return (if (SafeParser.parseDouble(allDiffPrice) == 0.0) "" else "-") + "¥" + DecimalTrimmer.trimDecimal(allDiffPrice)
    }

    // Holds one priced sub-order: total, discount, reimbursable and reimbursed amounts, final
    // price, ratio and product lists kept as strings. Unlike the outer class it has no
    // ignoreUnknown annotation, so keys it does not declare fall to the ObjectMapper's own
    // unknown-property setting. Under Jackson's default setting, such keys make deserialization
    // fail.
    data class SubOrder(
        @JsonProperty("no") var no: String? = "",
        @JsonProperty("totalPrice") var totalPrice: Double? = 0.0,
        @JsonProperty("discountPrice") var discountPrice: Double? = 0.0,
        @JsonProperty("canReimbursementPrice") var canReimbursementPrice: String? = "",
        @JsonProperty("reimbursementPrice") var reimbursementPrice: Double? = 0.0,
        @JsonProperty("finalPrice") var finalPrice: Double? = 0.0,
        @JsonProperty("treatmentProductList") var treatmentProductList: String? = "",
        @JsonProperty("materialProductList") var materialProductList: String? = "",
        @JsonProperty("ratio") var ratio: Int? = 0,
        @JsonProperty("mark") var mark: String? = ""
    )

    // Holds the card order behind reimbursement, along with payment, patient and user details kept
    // mostly as strings and a numeric state. Its limit, reimbursed, remaining and ratio fields
    // have the same names as top-level fields, but Jackson fills each from its own JSON key and
    // nothing here keeps the two sets in step. It also lacks the ignoreUnknown annotation, so the
    // mapper's setting decides what happens to extra keys.
    data class GuaranteeMembershipCardProductOrder(
        @JsonProperty("id") var id: String? = "",
        @JsonProperty("orderNo") var orderNo: String? = "",
        @JsonProperty("productId") var productId: String? = "",
        @JsonProperty("name") var name: String? = "",
        @JsonProperty("orgId") var orgId: Int? = 0,
        @JsonProperty("orgCode") var orgCode: String? = "",
        @JsonProperty("introductionImg") var introductionImg: String? = "",
        @JsonProperty("introductionAgreement") var introductionAgreement: String? = "",
        @JsonProperty("price") var price: Int? = 0,
        @JsonProperty("reimbursementLimit") var reimbursementLimit: Int? = 0,
        @JsonProperty("alreadyReimbursedAmount") var alreadyReimbursedAmount: Int? = 0,
        @JsonProperty("remainingReimbursedAmount") var remainingReimbursedAmount: Int? = 0,
        @JsonProperty("herbalRatio") var herbalRatio: Int? = 0,
        @JsonProperty("grainRatio") var grainRatio: Int? = 0,
        @JsonProperty("treatmentRatio") var treatmentRatio: Int? = 0,
        @JsonProperty("materialRatio") var materialRatio: Int? = 0,
        @JsonProperty("patientId") var patientId: String? = "",
        @JsonProperty("userId") var userId: String? = "",
        @JsonProperty("userName") var userName: String? = "",
        @JsonProperty("userPhone") var userPhone: String? = "",
        @JsonProperty("userOrigin") var userOrigin: String? = "",
        @JsonProperty("patientName") var patientName: String? = "",
        @JsonProperty("patientPhone") var patientPhone: String? = "",
        @JsonProperty("patientSex") var patientSex: String? = "",
        @JsonProperty("patientAge") var patientAge: String? = "",
        @JsonProperty("patientIdCardNo") var patientIdCardNo: String? = "",
        @JsonProperty("createdDateTime") var createdDateTime: String? = "",
        @JsonProperty("expireDateTime") var expireDateTime: String? = "",
        @JsonProperty("isTransfer") var isTransfer: String? = "",
        @JsonProperty("transferUsername") var transferUsername: String? = "",
        @JsonProperty("payFlag") var payFlag: String? = "",
        @JsonProperty("paymentMethod") var paymentMethod: String? = "",
        @JsonProperty("paymentMethodDesc") var paymentMethodDesc: String? = "",
        @JsonProperty("paymentAmount") var paymentAmount: String? = "",
        @JsonProperty("paymentDateTime") var paymentDateTime: String? = "",
        @JsonProperty("transactionId") var transactionId: String? = "",
        @JsonProperty("state") var state: Int? = 0
    )
}
