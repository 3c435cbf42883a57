/*
 * Holds one referral record as Jackson reads it from JSON, with the patient, the receiving
 * organisation, appointment, visit, product, payment and status details on one object, plus nested
 * photo and remark rows. Every property is a nullable var with a default, so Kotlin also generates
 * a no-argument constructor, and the object can be built empty and filled in field by field. Many
 * values come in pairs, a raw code and a display string, such as completeStatus with
 * completeStatusStr or payMethod with payMethodText. Nothing here keeps such a pair in step.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * A key missing from the JSON leaves its default (0, an empty string, an empty list), but an
 * explicit JSON null stores null, so readers must handle both, for example a price of "" versus
 * null. contactList, referralNotcome and referralAppointment default to null rather than an empty
 * value. Times, prices and phone numbers stay plain strings, copied unparsed. Because this is a
 * data class, equals and copy cover every constructor property, nested lists included.
 */
data class ReferralInfoBean(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("patientId") var patientId: Int? = 0,
    @JsonProperty("patientPhone") var patientPhone: String? = "",
    @JsonProperty("patientPhoneText") var patientPhoneText: String? = "",
    @JsonProperty("isShowFullPatientPhoneText") var isShowFullPatientPhoneText: Boolean? = false,
    @JsonProperty("patientAddress") var patientAddress: String? = "",
    @JsonProperty("reason") var reason: String? = "",
    @JsonProperty("suggestion") var suggestion: String? = "",
    @JsonProperty("createTime") var createTime: String? = "",
    @JsonProperty("orgCode") var orgCode: String? = "",
    @JsonProperty("orgName") var orgName: String? = "",
    @JsonProperty("fullAddress") var fullAddress: String? = "",
    @JsonProperty("orgId") var orgId: Int? = 0,
    @JsonProperty("doctorId") var doctorId: Int? = 0,
    @JsonProperty("idCardNo") var idCardNo: String? = "",
    @JsonProperty("isShowFullIdCardNo") var isShowFullIdCardNo: Boolean? = false,
    @JsonProperty("patientName") var patientName: String? = "",
    @JsonProperty("sexText") var sexText: String? = "",
    @JsonProperty("ageText") var ageText: String? = "",
    @JsonProperty("referralPhotoList") var referralPhotoList: List<ReferralPhoto>? = emptyList(),
    @JsonProperty("referralRemarkList") var referralRemarkList: List<ReferralRemark>? = emptyList(),
    @JsonProperty("referralNotcome") var referralNotcome: ReferralNotcomeBean? = null,
    @JsonProperty("referralSn") var referralSn: String? = "",
    @JsonProperty("trasOrderId") var trasOrderId: Int? = 0,
    @JsonProperty("moid") var moid: String? = "",
    @JsonProperty("completeStatus") var completeStatus: Int? = 0,
    @JsonProperty("completeStatusStr") var completeStatusStr: String? = "",
    @JsonProperty("referralAppointment") var referralAppointment: ReferralAppointmentBean? = null,
    @JsonProperty("orderProductList") var orderProductList: List<ServiceProductBean>? = emptyList(),
    @JsonProperty("referralHospitalVisitInfoList") var referralHospitalVisitInfoList: List<ReferralHospitalVisitInfoBean>? = emptyList(),
    @JsonProperty("price") var price: String? = "",
    @JsonProperty("status") var status: Int? = 0,
    @JsonProperty("statusName") var statusName: String? = "",
    @JsonProperty("cureItem") var cureItem: String? = "",
    @JsonProperty("arrivalTime") var arrivalTime: String? = "",
    @JsonProperty("markTime") var markTime: String? = "",
    @JsonProperty("statusRemark") var statusRemark: String? = "",
    @JsonProperty("statusFlag") var statusFlag: Int? = 0,
    @JsonProperty("statusFlagText") var statusFlagText: String? = "",
    @JsonProperty("payMethod") var payMethod: String? = "",
    @JsonProperty("payMethodText") var payMethodText: String? = "",
    @JsonProperty("payStatus") var payStatus: String? = "",
    @JsonProperty("payStatusText") var payStatusText: String? = "",
    @JsonProperty("contactInfo") var contactInfo: String? = "",
    @JsonProperty("contactList") var contactList: List<ReferralContactInfoBean>? = null,
    @JsonProperty("orderDetailButton") var orderDetailButton: Boolean? = false,
    @JsonProperty("ysbDoctorId") var ysbDoctorId: String? = "",
    @JsonProperty("ysbPatientId") var ysbPatientId: String? = "",
    @JsonProperty("ysbOrgCode") var ysbOrgCode: String? = "",
    @JsonProperty("ysbOrgName") var ysbOrgName: String? = "",
    @JsonProperty("morderSn") var morderSn: String? = "",
    @JsonProperty("referralType") var referralType: String? = "",
    @JsonProperty("orgStatus") var orgStatus: Int? = 0,
    @JsonProperty("referralStatus") var referralStatus: Int? = 0

) {
    // One attached photo. It holds its own id, a referralId and the url as a plain string that is
    // never checked or parsed here.
    data class ReferralPhoto(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("referralId") var referralId: Int? = 0,
        @JsonProperty("url") var url: String? = ""
    )
    // One remark entry on the referral. createTime is kept exactly as the JSON string, so any
    // sorting by time is by text unless the caller parses it.
    data class ReferralRemark(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("referralId") var referralId: Int? = 0,
        @JsonProperty("remark") var remark: String? = "",
        @JsonProperty("createTime") var createTime: String? = "",
    )
}
