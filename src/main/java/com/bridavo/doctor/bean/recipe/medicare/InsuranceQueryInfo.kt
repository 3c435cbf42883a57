package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保信息查询结果 (the patient's medicare person and insurance data).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InsuranceQueryInfo(
    @field:JsonProperty("personInfo")
    var personInfo: MhsBasicInfoBean? = null,
    @field:JsonProperty("insuredInfo")
    var insuredInfo: List<MhsListBean>? = null
) : Serializable
