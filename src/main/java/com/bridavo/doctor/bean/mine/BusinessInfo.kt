package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 业务设置 (consultation services of the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BusinessInfo(
    @field:JsonProperty("deptName")
    var deptName: String? = null,
    @field:JsonProperty("medClassList")
    var medClassList: MutableList<MedClassListBean>? = ArrayList()
) : Serializable {

    /**
     * Part of BusinessInfo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MedClassListBean(
        @field:JsonProperty("medClass")
        var medClass: String? = null,
        @field:JsonProperty("medClassName")
        var medClassName: String? = null,
        @field:JsonProperty("price")
        var price: String? = null,
        @field:JsonProperty("status")
        var status: Int? = 0
    ) : Serializable
}
