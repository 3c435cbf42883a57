/*
 * Models a JSON response of one account and its doctors, bound by Jackson through each
 * JsonProperty name. Since every parameter has a default, Kotlin emits a no-argument constructor,
 * so Jackson can build an instance and a missing key keeps its default.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * createTime and updateTime are typed Any, so a JSON value of any type is accepted; their default
 * is a fresh plain Any() object, not null.
 */
data class AskAppointmentAuthDetailResp(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("accountType")
    var accountType: String? = "",
    @JsonProperty("accountId")
    var accountId: Int? = 0,
    @JsonProperty("isShareDoctor")
    var isShareDoctor: Int? = 0,
    @JsonProperty("orgCode")
    var orgCode: String? = "",
    @JsonProperty("accountName")
    var accountName: String? = "",
    @JsonProperty("accountPhone")
    var accountPhone: String? = "",
    @JsonProperty("isEnable")
    var isEnable: Int? = 0,
    @JsonProperty("createTime")
    var createTime: Any? = Any(),
    @JsonProperty("updateTime")
    var updateTime: Any? = Any(),
    @JsonProperty("doctorList")
    var doctorList: List<Doctor>? = emptyList()
) {
    /**
     * Prices are strings and must be parsed before any arithmetic; the switch and share flags are
     * Int values, not Booleans.
     */
    data class Doctor(
        @JsonProperty("id")
        var id: Int? = 0,
        @JsonProperty("doctorId")
        var doctorId: String? = "",
        @JsonProperty("ifShareDoctor")
        var ifShareDoctor: Int? = 0,
        @JsonProperty("doctorName")
        var doctorName: String? = "",
        @JsonProperty("deptId")
        var deptId: String? = "",
        @JsonProperty("deptName")
        var deptName: String? = "",
        @JsonProperty("docPhoto")
        var docPhoto: String? = "",
        @JsonProperty("countToAsk")
        var countToAsk: Int? = 0,
        @JsonProperty("orgCode")
        var orgCode: String? = "",
        @JsonProperty("graphicPrice")
        var graphicPrice: String? = "",
        @JsonProperty("telPrice")
        var telPrice: String? = "",
        @JsonProperty("videoPrice")
        var videoPrice: String? = "",
        @JsonProperty("sort")
        var sort: Int? = 0,
        @JsonProperty("graphicInquirySwitch")
        var graphicInquirySwitch: Int? = 0,
        @JsonProperty("telInquirySwitch")
        var telInquirySwitch: Int? = 0,
        @JsonProperty("videoInquirySwitch")
        var videoInquirySwitch: Int? = 0
    )
}
