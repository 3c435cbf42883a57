package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 门慢门特病种 / 就诊结算记录 (registered chronic disease, or a settled medicare visit).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MhsListBean(
    @field:JsonProperty("bzbm")
    var bzbm: String? = "",
    @field:JsonProperty("bzmc")
    var bzmc: String? = "",
    @field:JsonProperty("ksrq")
    var ksrq: String? = "",
    @field:JsonProperty("zzrq")
    var zzrq: String? = "",
    // settlement date
    @field:JsonProperty("jsrq")
    var jsrq: String? = null,
    // hospital
    @field:JsonProperty("yymc")
    var yymc: String? = null,
    // disease
    @field:JsonProperty("jbmc")
    var jbmc: String? = null,
    // settlement detail
    @field:JsonProperty("jyxqInfo")
    var jyxqInfo: String? = null
) : Serializable
