/*
 * Holds one entry of a subscribed-inquiry list: order, patient, doctor, department, consultation
 * and prescription details, each bound to the JSON key of the same name. Every field is mutable
 * and nullable, and a derived patientSex turns the numeric gender code into a display label.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so omitted arguments give blank strings, gender 0, false and the
 * label 图文问诊 for inquiryType.
 */
data class SubscribeInquiryListBean(
    @param:JsonProperty("id")
    var id: String? = "",
    @param:JsonProperty("orderNo")
    var orderNo: String? = "",
    @param:JsonProperty("createTime")
    var createTime: String? = "",
    @param:JsonProperty("patientId")
    var patientId: String? = "",
    @param:JsonProperty("patientName")
    var patientName: String? = "",
    @param:JsonProperty("patientGender")
    var patientGender: Int? = 0,
    @param:JsonProperty("patientAge")
    var patientAge: String? = "",
    @param:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @param:JsonProperty("patientPhoneEnc")
    var patientPhoneEnc: String? = "",
    @param:JsonProperty("isShowFullPatientPhoneText")
    var isShowFullPatientPhoneText: Boolean? = false,
    @param:JsonProperty("patientIdCard")
    var patientIdCard: String? = "",
    @param:JsonProperty("doctorId")
    var doctorId: String? = "",
    @param:JsonProperty("doctorName")
    var doctorName: String? = "",
    @param:JsonProperty("deptName")
    var deptName: String? = "",
    @param:JsonProperty("deptId")
    var deptId: String? = "",
    @param:JsonProperty("consultationStatus")
    var consultationStatus: String? = "",
    @param:JsonProperty("consultationStatusDesc")
    var consultationStatusDesc: String? = "",
    @param:JsonProperty("prescriptionStatus")
    var prescriptionStatus: String? = "",
    @param:JsonProperty("prescriptionStatusDesc")
    var prescriptionStatusDesc: String? = "",
    @param:JsonProperty("relateConsultationNo")
    var relateConsultationNo: String? = "",
    @param:JsonProperty("relatePrescriptionNo")
    var relatePrescriptionNo: String? = "",
    @param:JsonProperty("inquiryType")
    var inquiryType: String? = "图文问诊"
) {
    // Computed on each read, so it follows later changes to patientGender; as a body property it
    // stays out of equals, hashCode, toString and copy.
    val patientSex: String
        get() = when (patientGender) {
            // Gender 1 gives the male label and 2 the female label; 0, null or any other code
            // gives an empty string.
            1 -> "男"
            2 -> "女"
            else -> ""
        }
}
