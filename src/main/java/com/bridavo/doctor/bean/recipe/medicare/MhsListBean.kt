package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 *  门慢门特病种 (registered chronic disease).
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
    var zzrq: String? = ""
) : Serializable
