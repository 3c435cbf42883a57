package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历模板 (EMR template): required items first, then the optional ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrTemplateResp(
    @field:JsonProperty("requiredArr")
    var requiredArr: MutableList<EmrTemplateItemBean>? = ArrayList(),
    @field:JsonProperty("unRequiredArr")
    var unRequiredArr: MutableList<EmrTemplateItemBean>? = ArrayList()
)
