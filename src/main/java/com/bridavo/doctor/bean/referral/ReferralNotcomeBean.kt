package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**转诊不接收原因列表
 **/

data class ReferralNotcomeBean(
        @JsonProperty("id")
        var id: Int? = 0,

        @JsonProperty("referralId")
        var referralId: Int? = 0,

        @JsonProperty("submitterId")
        var submitterId: Int? = 0,

        @JsonProperty("submitterType")
        var submitterType: String? = "",

        @JsonProperty("remark")
        var remark: String? = "",

        @JsonProperty("createTime")
        var createTime: String? = "",

        @JsonProperty("updateTime")
        var updateTime: String? = "",

        @JsonProperty("status")
        var status: Int? = 0,

        @JsonProperty("showEdit")
        var showEdit: Int? = 0,

        @JsonProperty("submitterUser")
        var submitterUser: String? = "",

        )
