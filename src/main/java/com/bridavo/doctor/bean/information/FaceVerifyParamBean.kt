package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 人脸核验参数 (face verification parameters).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FaceVerifyParamBean(
    @field:JsonProperty("faceId")
    var faceId: String? = "",
    @field:JsonProperty("agreementNo")
    var agreementNo: String? = "",
    @field:JsonProperty("openApiAppId")
    var openApiAppId: String? = "",
    @field:JsonProperty("openApiAppVersion")
    var openApiAppVersion: String? = "",
    @field:JsonProperty("openApiNonce")
    var openApiNonce: String? = "",
    @field:JsonProperty("openApiUserId")
    var openApiUserId: String? = "",
    @field:JsonProperty("openApiSign")
    var openApiSign: String? = "",
    @field:JsonProperty("keyLicenceForAndroid")
    var keyLicenceForAndroid: String? = ""
) : Serializable
