/*
 * Kotlin data classes that Jackson maps to and from JSON, nested three levels: a top-level record
 * holds a list of SubOrder entries, and each SubOrder holds a list of Product entries. Every
 * JsonProperty name matches its Kotlin property name, so the JSON keys and the field names are the
 * same. The classes only carry data and do no validation. The one computed value is
 * Product.standardDesc, which is built from four other Product fields when the object is
 * constructed.
 */
package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and has a default value: an empty string, 0, false or an empty list.
 * Because of this, the class can be built with no arguments. Explicit nulls can still be stored.
 * Prices and pay amounts such as totalPrice, hifpPay and psnCashPay are kept as strings and are
 * never parsed here, so any arithmetic on them must convert them first. ybPayStatus is the only
 * Int among the status fields.
 */
data class MzjlDetailBean(
    @JsonProperty("parentNo")
    var parentNo: String? = "",
    @JsonProperty("subOrder")
    var subOrder: List<SubOrder>? = emptyList(),
    @JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @JsonProperty("finalTotalPrice")
    var finalTotalPrice: String? = "",
    @JsonProperty("status")
    var status: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @JsonProperty("feeTypeShortName")
    var feeTypeShortName: String? = "",
    @JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @JsonProperty("insuredType")
    var insuredType: String? = "",
    @JsonProperty("hifpPay")
    var hifpPay: String? = "",
    @JsonProperty("acctPay")
    var acctPay: String? = "",
    @JsonProperty("psnCashPay")
    var psnCashPay: String? = "",
    @JsonProperty("ybRefundStatus")
    var ybRefundStatus: String? = "",
    @JsonProperty("accPayTid")
    var accPayTid: String? = "",
    @JsonProperty("ybCashPayGateway")
    var ybCashPayGateway: String? = "",
    @JsonProperty("cbdbm")
    var cbdbm: String? = "",
    @JsonProperty("ybPayStatus")
    var ybPayStatus: Int? = 0,
    @JsonProperty("populationCategory")
    var populationCategory: String? = "",
    @JsonProperty("typeOfInsurance")
    var typeOfInsurance: String? = "",
    @JsonProperty("isVip")
    var isVip: String? = "",
) {

    /**
     * One element of the parent's subOrder list. Usage, frequency, dosage and number appear twice,
     * once plain and once with a doctor prefix, and the two are stored independently with nothing
     * linking them. The price breakdown fields are strings just like the parent's, and
     * showPriceDetail is the only Boolean.
     */
    data class SubOrder(
        @JsonProperty("ordinal")
        var ordinal: Int? = 0,
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("no")
        var no: String? = "",
        @JsonProperty("dosageForm")
        var dosageForm: String? = "",
        @JsonProperty("dosageFormName")
        var dosageFormName: String? = "",
        @JsonProperty("statusDesc")
        var statusDesc: String? = "",
        @JsonProperty("pharmacyName")
        var pharmacyName: String? = "",
        @JsonProperty("pharmacyId")
        var pharmacyId: Int? = 0,
        @JsonProperty("medicineUsage")
        var medicineUsage: String? = "",
        @JsonProperty("medicineFreq")
        var medicineFreq: String? = "",
        @JsonProperty("dosage")
        var dosage: String? = "",
        @JsonProperty("doctorMedicineFreq")
        var doctorMedicineFreq: String? = "",
        @JsonProperty("doctorDosage")
        var doctorDosage: String? = "",
        @JsonProperty("contraindications")
        var contraindications: String? = "",
        @JsonProperty("number")
        var number: String? = "",
        @JsonProperty("doctorNumber")
        var doctorNumber: String? = "",
        @JsonProperty("comments")
        var comments: String? = "",
        @JsonProperty("medicationTime")
        var medicationTime: String? = "",
        @JsonProperty("products")
        var products: List<Product>? = emptyList(),
        @JsonProperty("processId")
        var processId: String? = "",
        @JsonProperty("processName")
        var processName: String? = "",
        @JsonProperty("programmeId")
        var programmeId: String? = "",
        @JsonProperty("programmeIsSecret")
        var programmeIsSecret: String? = "",
        @JsonProperty("programmeType")
        var programmeType: String? = "",
        @JsonProperty("programmeName")
        var programmeName: String? = "",
        @JsonProperty("processSpecification")
        var processSpecification: String? = "",
        @JsonProperty("totalPrice")
        var totalPrice: String? = "",
        @JsonProperty("productSalePrice")
        var productSalePrice: String? = "",
        @JsonProperty("processingPrice")
        var processingPrice: String? = "",
        @JsonProperty("auditPrice")
        var auditPrice: String? = "",
        @JsonProperty("programmePrice")
        var programmePrice: String? = "",
        @JsonProperty("logisticPrice")
        var logisticPrice: String? = "",
        @JsonProperty("showPriceDetail")
        var showPriceDetail: Boolean? = false
    ) {

        // One element of a SubOrder's products list. quantity, doctorQuantity and num are Ints
        // that default to 0, while quantityMax and packNumMin are strings. Only packNumMin is read
        // with a null fallback when standardDesc is built.
        data class Product(
            @JsonProperty("id")
            var id: Int? = 0,
            @JsonProperty("productId")
            var productId: Int? = 0,
            @JsonProperty("productName")
            var productName: String? = "",
            @JsonProperty("standardDescAndNum")
            var standardDescAndNum: String? = "",
            @JsonProperty("quantity")
            var quantity: Int? = 0,
            @JsonProperty("doctorQuantity")
            var doctorQuantity: Int? = 0,
            @JsonProperty("num")
            var num: Int? = 0,
            @JsonProperty("quantityMax")
            var quantityMax: String? = "",
            @JsonProperty("quantityUnit")
            var quantityUnit: String? = "",
            @JsonProperty("specialUsage")
            var specialUsage: String? = "",
            @JsonProperty("doctorSign")
            var doctorSign: String? = "",
            @JsonProperty("drugUsage")
            var drugUsage: String? = "",
            @JsonProperty("medicineFreq")
            var medicineFreq: String? = "",
            @JsonProperty("dosage")
            var dosage: String? = "",
            @JsonProperty("dosageUnit")
            var dosageUnit: String? = "",
            @JsonProperty("salesPrice")
            var salesPrice: String? = "",
            @JsonProperty("totalSalesPrice")
            var totalSalesPrice: String? = "",
            @JsonProperty("orderProductType")
            var orderProductType: String? = "",
            @JsonProperty("specification")
            var specification: String? = "",
            @JsonProperty("hasInstruction")
            var hasInstruction: String? = "",//是否有说明书
            @JsonProperty("batchNumber")
            var batchNumber: String? = "",//批号
            @JsonProperty("medicareYlxmbm")
            var medicareYlxmbm: String? = "",//医保项目编码
            @JsonProperty("packNumMin")
            var packNumMin: String? = "",//最小包装数量
        ) {
            // Computed once, when the object is constructed, from the specification, packNumMin,
            // dosageUnit and quantityUnit values passed to the constructor. Assigning those vars
            // later does not update it. Because it is declared outside the primary constructor, it
            // is excluded from equals, hashCode, toString and component functions, although copy()
            // recomputes it from the copied values. A null packNumMin becomes empty text. For
            // example, specification "10mg", packNumMin "12", dosageUnit "tab" and quantityUnit
            // "box" give "10mg（12tab/box）" with full-width parentheses.
            var standardDesc =
                specification + "（" + (packNumMin ?: "") + dosageUnit + "/" + quantityUnit + "）"//规格（最小包装数+剂量单位/包装单位）
        }
    }
}
