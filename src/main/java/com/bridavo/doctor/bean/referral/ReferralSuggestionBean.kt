/*
 * Holds one organization's suggestion record, with Jackson mapping each annotated JSON key to a
 * mutable nullable property.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
data class ReferralSuggestionBean(
    @JsonProperty("id")
    var id: Int? = 0,

    @JsonProperty("orgCode")
    var orgCode: String? = "", //机构编码

    @JsonProperty("suggestion")
    var suggestion: String? = "", //机构接收设置建议

    @JsonProperty("createTime")
    var createTime: String? = "", //创建日期

    @JsonProperty("status")
    var status: Int? = 0,
)
