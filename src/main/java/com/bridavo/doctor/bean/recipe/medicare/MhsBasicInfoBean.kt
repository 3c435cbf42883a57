package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 参保信息 (medicare insured person: identity, insurance and chronic diseases).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MhsBasicInfoBean(
    @field:JsonProperty("xm")
    var xm: String? = "",
    @field:JsonProperty("xbName")
    var xbName: String? = "",
    @field:JsonProperty("sfzhmText")
    var sfzhmText: String? = "",
    @field:JsonProperty("cbzt")
    var cbzt: String? = null,
    @field:JsonProperty("rqlbName")
    var rqlbName: String? = "",
    @field:JsonProperty("ydbzName")
    var ydbzName: String? = "",
    @field:JsonProperty("zfbzName")
    var zfbzName: String? = "",
    @field:JsonProperty("dwmc")
    var dwmc: String? = "",
    @field:JsonProperty("dwxzmc")
    var dwxzmc: String? = "",
    @field:JsonProperty("cbjgmc")
    var cbjgmc: String? = "",
    @field:JsonProperty("mzddbz")
    var mzddbz: String? = "",
    @field:JsonProperty("mzddsm")
    var mzddsm: String? = "",
    @field:JsonProperty("mzdbbz")
    var mzdbbz: String? = "",
    @field:JsonProperty("dqsfsm")
    var dqsfsm: String? = "",
    @field:JsonProperty("mzdbjbsList")
    var mzdbjbsList: MutableList<Mzdbjbs>? = ArrayList()
) : Serializable {
    /** 门规病种 (a chronic disease the insurance covers): its name and code. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Mzdbjbs(
        @field:JsonProperty("name")
        var name: String? = "",
        @field:JsonProperty("code")
        var code: String? = ""
    ) : Serializable
}
