package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊室设置 (consultation room settings), sent back when changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DoctorOfficeCfgBean(
    @field:JsonProperty("doctorId")
    var doctorId: String? = "",
    @field:JsonProperty("introduction")
    var introduction: String? = "",
    @field:JsonProperty("goodAt")
    var goodAt: String? = "",
    @field:JsonProperty("notice")
    var notice: String? = "",
    @field:JsonProperty("medClassList")
    var medClassList: MutableList<CfgMedClassListBean?>? = ArrayList()
) : Serializable
