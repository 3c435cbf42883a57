package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 人脸核验开关: checkface 1 = face verification required.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckFaceResp(
    @field:JsonProperty("checkface")
    var checkface: Int? = 0
)
