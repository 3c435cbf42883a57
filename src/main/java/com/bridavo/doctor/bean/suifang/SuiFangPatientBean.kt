/*
 * Holds one follow-up record read from JSON, skipping unknown keys, and turns its numeric
 * followStatus into a display name through the nested enum's lookup.
 */
package com.bridavo.doctor.bean.suifang

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访记录 (follow-up record of a patient).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SuiFangPatientBean(
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("diseaseName")
    var diseaseName: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = null,
    @field:JsonProperty("followStatus")
    var followStatus: Int? = 0
) : Serializable {
    /** 随访状态 (follow-up status). */
    enum class FollowStatus(val code: Int, val statusName: String) {
        FOLLOWING(1, "随访中"), FINISHED(2, "已结束");

        companion object {
            /**
             * Scans the constants for a matching code, so a null or unknown code such as 3 yields
             * an empty string instead of failing.
             */
            @JvmStatic
            fun getNameByCode(code: Int?): String = values().firstOrNull { it.code == code }?.statusName ?: ""
        }
    }
}
