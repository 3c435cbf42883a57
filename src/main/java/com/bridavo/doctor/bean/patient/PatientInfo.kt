package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者详情 (patient detail: profile, groups, remark and images).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientInfo(
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("sexText")
    var sexText: String? = "",
    @field:JsonProperty("ageText")
    var ageText: String? = "",
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("userPhone")
    var userPhone: String? = "",
    @field:JsonProperty("patientPhoneText")
    var patientPhoneText: String? = "",
    @field:JsonProperty("patientIdCardNoText")
    var patientIdCardNoText: String? = "",
    @field:JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @field:JsonProperty("province")
    var province: String? = "",
    @field:JsonProperty("city")
    var city: String? = "",
    @field:JsonProperty("county")
    var county: String? = "",
    @field:JsonProperty("address")
    var address: String? = "",
    @field:JsonProperty("remark")
    var remark: String? = "",
    @field:JsonProperty("description")
    var description: String? = "",
    @field:JsonProperty("hintString")
    var hintString: String? = "",
    // "是" = VIP
    @field:JsonProperty("isVip")
    var isVip: String? = "",
    @field:JsonProperty("group")
    var group: MutableList<Group>? = ArrayList(),
    @field:JsonProperty("imgs")
    var imgs: List<String>? = null
) : Serializable {

    /**
     * Part of PatientInfo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Group(
        @field:JsonProperty("groupId")
        var groupId: String? = "",
        @field:JsonProperty("groupName")
        var groupName: String? = ""
    ) : Serializable
}
