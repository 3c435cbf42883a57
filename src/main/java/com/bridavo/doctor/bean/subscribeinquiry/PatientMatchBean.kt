/*
 * Carries one patient match result read from JSON via Jackson and kept Serializable, so it can be
 * passed as a whole; buildDisplayText fills displayText only when it is blank, joining the name,
 * masked phone and masked ID card with full-width commas.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者匹配结果单条
 * displayText 可由接口直接返回，也可由本地用 [buildDisplayText] 生成
 */
data class PatientMatchBean(
    @param:JsonProperty("patientId") var patientId: String? = "",
    @param:JsonProperty("patientName") var patientName: String? = "",
    @param:JsonProperty("patientSex") var patientSex: String? = "",
    @param:JsonProperty("patientAge") var patientAge: String? = "",
    @param:JsonProperty("patientPhone") var patientPhone: String? = "",
    @param:JsonProperty("patientIdCard") var patientIdCard: String? = "",
    @param:JsonProperty("userId") var userId: String? = "",
    @param:JsonProperty("displayText") var displayText: String? = ""
) : Serializable {

    private fun maskIdCard(id: String?): String {
        if (id.isNullOrBlank()) return ""
        if (id.contains("*")) return id
        return if (id.length >= 10) {
            // An 18-character ID keeps its first 6 and last 4 characters with 8 stars between; a
            // value that already contains a star counts as masked.
            id.take(6) + "********" + id.takeLast(4)
        } else {
            id
        }
    }

    private fun maskPhone(phone: String?): String {
        if (phone.isNullOrBlank()) return ""
        if (phone.contains("*")) return phone
        return if (phone.length >= 7) {
            // An 11-digit phone becomes e.g. 138****5678; a value shorter than 7 characters is
            // returned unmasked.
            phone.take(3) + "****" + phone.takeLast(4)
        } else {
            phone
        }
    }

    /** 若接口未返回 displayText，则用手机号/身份证/姓名拼接（脱敏） */
    fun buildDisplayText() {
        if (!displayText.isNullOrBlank()) return
        val p = maskPhone(patientPhone)
        val id = maskIdCard(patientIdCard)
        // A null or blank part becomes empty but keeps its comma slot, so all-blank fields give
        // just two commas.
        displayText = "${patientName.orEmpty()}，$p，$id"
    }
}
