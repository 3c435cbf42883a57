/*
 * Holds one prescription order as read from JSON through Jackson's JsonProperty names: its IDs,
 * patient and doctor details, fee breakdown, payment state, installment split, delivery type and a
 * nested address bean. Money values stay as strings, so any sums or formatting happen wherever
 * they are read. It implements Serializable so the whole record can be passed around in serialized
 * form.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.address.AddressListBean
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON keeps its default. The string and list fields are nullable, so an explicit
 * JSON null replaces their empty default and readers must handle null. The two Boolean flags are
 * non-null and read as false when absent. For Java serialization to succeed, a non-null address
 * must itself be serializable. Being a data class, equals, hashCode and copy cover all of these
 * fields.
 */
data class SubscribeInquiryRecipeBean(
        /** 处方ID **/
        @JsonProperty("id") var id: String? = "",
        /** 订单号 **/
        @JsonProperty("orderNo") var orderNo: String? = "",
        /** 处方编号 **/
        @JsonProperty("recipeNo") var recipeNo: String? = "",
        /** 开处方时间 **/
        @JsonProperty("createTime") var createTime: String? = "",
        /** 所属患者姓 **/
        @JsonProperty("patientName") var patientName: String? = "",
        /** 患者性别 **/
        @JsonProperty("patientSex") var patientSex: String? = "",
        /** 患者年龄加单位 **/
        @JsonProperty("patientAge") var patientAge: String? = "",
        /** 药房名称 **/
        @JsonProperty("drugTypes") var drugTypes: MutableList<String>? = mutableListOf(),
        /** 订单总金额 **/
        @JsonProperty("totalAmount") var totalAmount: String? = "",
        /** 支付状态 **/
        @JsonProperty("payStatus") var payStatus: String? = "",
        /** 支付状态描述 **/
        @JsonProperty("payStatusDesc") var payStatusDesc: String? = "",
        /** 开处方医生头像 **/
        @JsonProperty("doctorAvatar") var doctorAvatar: String? = "",
        /** 开处方医生姓名 **/
        @JsonProperty("doctorName") var doctorName: String? = "",
        /** 开处方医生职称 **/
        @JsonProperty("doctorTitle") var doctorTitle: String? = "",
        /** 医院 **/
        @JsonProperty("orgName") var orgName: String? = "",
        /** 问诊类型 **/
        @JsonProperty("inquiryType") var inquiryType: String? = "",
        /** 处方药品费用 **/
        @JsonProperty("recipeAmount") var recipeAmount: String? = "",
        /** 诊疗材料费用 **/
        @JsonProperty("materialAmount") var materialAmount: String? = "",
        /** 物流费 **/
        @JsonProperty("logisticsFee") var logisticsFee: String? = "",
        /** 是否分期 **/
        @JsonProperty("isInstallment") var isInstallment: Boolean = false,
        /** 首期药品费用 **/
        @JsonProperty("downPayment") var downPayment: String? = "",
        /** 后续药品费用 **/
        @JsonProperty("remainingAmount") var remainingAmount: String? = "",
        /** 是否可以取消 **/
        @JsonProperty("canCancel") var canCancel: Boolean = false,
        /** 病历编码ID **/
        @JsonProperty("medicalRecordId") var medicalRecordId: String? = "",
        /** 下单时间 **/
        @JsonProperty("orderTime") var orderTime: String? = "",
        /** 费用类型 **/
        @JsonProperty("feeType") var feeType: String? = "",
        /** 支付方式 **/
        @JsonProperty("payType") var payType: String? = "",
        /** 支付时间 **/
        @JsonProperty("payTime") var payTime: String? = "",
        /** 交易流水号 **/
        @JsonProperty("payNo") var payNo: String? = "",
        /** 复诊订单号 **/
        @JsonProperty("copyOrderNo") var copyOrderNo: String? = "",
        /** 配送类型 **/
        @JsonProperty("deliveryType") var deliveryType: String? = "",
        /** 配送取药信息 **/
        @JsonProperty("address") var address: AddressListBean? = null
) : Serializable
