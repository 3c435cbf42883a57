package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 处方消息 (prescription message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeMsgInfo(
    @field:JsonProperty("sheetId")
    var sheetId: String? = null,
    @field:JsonProperty("diseasesName")
    var diseasesName: String? = null,
    @field:JsonProperty("dosageForm")
    var dosageForm: String? = null,
    @field:JsonProperty("sheetTime")
    var sheetTime: String? = null
)
