package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者备注图片 (remark image: the stored address, the picked file, the signed URL).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientRemarkImageBean(
    @field:JsonProperty("sourceAddress")
    var sourceAddress: String? = null,
    @field:JsonProperty("picUrl")
    var picUrl: String? = null,
    @field:JsonProperty("signatureUrl")
    var signatureUrl: String? = null
) : Serializable
