/*
 * Carries the detail of an appointment prescription order as it arrives in JSON, which Jackson
 * reads into one Kotlin data class. The class groups the patient, the medicine pick-up contact and
 * address (codes, names and coordinates), a list of sub-orders, the price and settlement totals,
 * per-category settlement amounts, the prescribing doctor and the prescription label. Each
 * property maps to a JSON key of the same name through its annotation. No logic runs here, so
 * readers get values straight from the properties after deserialization.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and the mutable var properties let Jackson fill values through setters. A key missing from the
 * JSON keeps its default: an empty string, 0.0, 0 for logisticPrice, or an empty subOrder list. A
 * key sent as an explicit null still sets the nullable property to null, so callers must check for
 * null as well as for empty values. The money fields use different types: totalPrice is a Double,
 * logisticPrice an Int and totalPriceOld a String. Being a data class, equals, hashCode and copy
 * cover all properties, including the subOrder list.
 */
data class AppointmentMorderDetailResp(
    /** 处方号 */
    @JsonProperty("parentNo") var parentNo: String? = "",
    /** 姓名 */
    @JsonProperty("patientName") var patientName: String? = "",
    /** 性别 */
    @JsonProperty("patientSex") var patientSex: String? = "",
    /** 年龄 */
    @JsonProperty("patientAge") var patientAge: String? = "",
    /** 省工商登记名称 */
    @JsonProperty("workInstName") var workInstName: String? = "",
    /** 患者卡号 */
    @JsonProperty("patientCardNo") var patientCardNo: String? = "",
    /** 收货人姓名 */
    @JsonProperty("pickUpShippingName") var pickUpShippingName: String? = "",
    /** 收货人手机号 */
    @JsonProperty("pickUpShippingMobile") var pickUpShippingMobile: String? = "",
    /** 取药地址省编码 */
    @JsonProperty("pickUpProvinceCode") var pickUpProvinceCode: String? = "",
    /** 取药地址市编码 */
    @JsonProperty("pickUpCityCode") var pickUpCityCode: String? = "",
    /** 取药地址区编码 */
    @JsonProperty("pickUpAreaCode") var pickUpAreaCode: String? = "",
    /** 取药地址省 */
    @JsonProperty("pickUpProvince") var pickUpProvince: String? = "",
    /** 取药地址市 */
    @JsonProperty("pickUpCity") var pickUpCity: String? = "",
    /** 区 */
    @JsonProperty("pickUpArea") var pickUpArea: String? = "",
    /** 详细地址 */
    @JsonProperty("pickUpAddress") var pickUpAddress: String? = "",
    /** 收货地址详细 */
    @JsonProperty("pickUpFullAddress") var pickUpFullAddress: String? = "",
    /** 取药地址经度 */
    @JsonProperty("pharmacyLongitude") var pharmacyLongitude: String? = "",
    /** 取药地址纬度 */
    @JsonProperty("pharmacyLatitude") var pharmacyLatitude: String? = "",
    @JsonProperty("subOrder") var subOrder: List<AppointmentSubItemBean>? = emptyList(),
    /** 订单总金额 */
    @JsonProperty("totalPrice") var totalPrice: Double? = 0.0,
    /** 物流费 */
    @JsonProperty("logisticPrice") var logisticPrice: Int? = 0,
    /** 处方笺原价 */
    @JsonProperty("totalPriceOld") var totalPriceOld: String? = "",
    /** 处方结算价 */
    @JsonProperty("settlementPrice") var settlementPrice: Double? = 0.0,
    /** 实缺 */
    @JsonProperty("shortfallPrice") var shortfallPrice: Double? = 0.0,
    /** 监管价 */
    @JsonProperty("productSalePrice") var productSalePrice: Double? = 0.0,
    /** 毛利润 */
    @JsonProperty("grossMarginPrice") var grossMarginPrice: Double? = 0.0,
    /** 明细计算价 */
    /** 颗粒 */
    @JsonProperty("detailsSettlementPriceForGrain") var detailsSettlementPriceForGrain: Double? = 0.0,
    @JsonProperty("detailsSettlementPriceForHerbal") var detailsSettlementPriceForHerbal: Double? = 0.0,
    @JsonProperty("detailsSettlementPriceForPatent") var detailsSettlementPriceForPatent: Double? = 0.0,
    /** 医用材料 */
    @JsonProperty("detailsSettlementPriceForMaterial") var detailsSettlementPriceForMaterial: Double? = 0.0,
    /** 医疗项目 */
    @JsonProperty("detailsSettlementPriceForTreatment") var detailsSettlementPriceForTreatment: Double? = 0.0,
    /** 医疗加工 */
    @JsonProperty("detailsSettlementPriceForProcess") var detailsSettlementPriceForProcess: Double? = 0.0,
    /** 审核 */
    @JsonProperty("detailsSettlementPriceForAudit") var detailsSettlementPriceForAudit: Double? = 0.0,
    /** 一次性器材 */
    @JsonProperty("detailsSettlementPriceForProgramme") var detailsSettlementPriceForProgramme: Double? = 0.0,
    /** 三方费 */
    @JsonProperty("detailsSettlementPriceForLogistics") var detailsSettlementPriceForLogistics: Double? = 0.0,
    /** 机构名称 */
    @JsonProperty("organizationName") var organizationName: String? = "",
    /** 医生姓名 */
    @JsonProperty("doctorName") var doctorName: String? = "",
    /** 医生头像 */
    @JsonProperty("doctorPhoto") var doctorPhoto: String? = "",
    /** 科室名称 */
    @JsonProperty("doctorDicName") var doctorDicName: String? = "",
    /** 处方标签类型 */
    @JsonProperty("feeTypeCode") var feeTypeCode: String? = "",
    /** 处方标签简称 */
    @JsonProperty("feeTypeShortName") var feeTypeShortName: String? = "",
    /** 处方标签全称 */
    @JsonProperty("feeTypeFullName") var feeTypeFullName: String? = "",
)
