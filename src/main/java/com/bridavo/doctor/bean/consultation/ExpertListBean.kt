package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 会诊专家 (expert).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExpertListBean(
    @field:JsonProperty("doctorId")
    var doctorId: Int? = null,
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("avatar")
    var avatar: String? = "",
    @field:JsonProperty("titleName")
    var titleName: String? = "",
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("workInstCode")
    var workInstCode: String? = "",
    @field:JsonProperty("workInstName")
    var workInstName: String? = "",
    @field:JsonProperty("professional")
    var professional: String? = "",
    @field:JsonProperty("introduction")
    var introduction: String? = "",
    @field:JsonProperty("orgDeptResp")
    var orgDeptResp: OrgDeptResp? = null,
    @field:JsonProperty("personalProfile")
    var personalProfile: String? = "",
    @field:JsonProperty("consultationPrice")
    var consultationPrice: String? = "",
    @field:JsonProperty("organizationId")
    var organizationId: Int? = null,
    @field:JsonProperty("organizationCode")
    var organizationCode: String? = ""
) : Serializable {

    /**
     * Part of ExpertListBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OrgDeptResp(
        @field:JsonProperty("deptName")
        var deptName: String? = "",
        @field:JsonProperty("deptCode")
        var deptCode: String? = ""
    ) : Serializable
}
