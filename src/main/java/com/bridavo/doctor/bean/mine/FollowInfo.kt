package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 我关注的医生 (doctors followed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowInfo(
    @field:JsonProperty("list")
    var list: MutableList<FollowBean>? = ArrayList()
) : Serializable {

    /**
     * Part of FollowInfo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FollowBean(
        @field:JsonProperty("doctorId")
        var doctorId: String? = null,
        @field:JsonProperty("doctorName")
        var doctorName: String? = null,
        @field:JsonProperty("doctorHeadImg")
        var doctorHeadImg: String? = null,
        @field:JsonProperty("doctorLevel")
        var doctorLevel: String? = null,
        @field:JsonProperty("organizationName")
        var organizationName: String? = null,
        @field:JsonProperty("organizationLevel")
        var organizationLevel: String? = null,
        @field:JsonProperty("totalNum")
        var totalNum: Int? = 0
    ) : Serializable
}
