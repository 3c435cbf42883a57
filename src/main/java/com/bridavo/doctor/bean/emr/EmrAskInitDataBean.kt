package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the EMR form of an ask order starts from: the patient, the visit time, the report images and the saved EMR.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrAskInitDataBean(
    @field:JsonProperty("patientId")
    var patientId: String? = null,
    @field:JsonProperty("visitTime")
    var visitTime: String? = null,
    @field:JsonProperty("reportImgs")
    var reportImgs: List<String>? = null,
    @field:JsonProperty("emrInfoBean")
    var emrInfoBean: EmrInfoBean? = null
)
