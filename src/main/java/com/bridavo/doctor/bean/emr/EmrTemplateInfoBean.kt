package com.bridavo.doctor.bean.emr

import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The EMR template laid out for the form: named items, body-info items and the other items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrTemplateInfoBean(
    @field:JsonProperty("diseaseDate")
    var diseaseDate: EmrTemplateItemBean? = null,
    @field:JsonProperty("principalAction")
    var principalAction: EmrTemplateItemBean? = null,
    @field:JsonProperty("attachments")
    var attachments: EmrTemplateItemBean? = null,
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: EmrTemplateItemBean? = null,
    @field:JsonProperty("tcmDifferentiation")
    var tcmDifferentiation: EmrTemplateItemBean? = null,
    @field:JsonProperty("diseaseTime")
    var diseaseTime: String? = null,
    @field:JsonProperty("diagnosisList")
    var diagnosisList: MutableList<ClinicalDiagnosisBean>? = ArrayList(),
    @field:JsonProperty("bodyInfo")
    var bodyInfo: MutableList<EmrTemplateItemBean> = ArrayList(),
    @field:JsonProperty("requiredArr")
    var requiredArr: MutableList<EmrTemplateItemBean> = ArrayList(),
    @field:JsonProperty("unRequiredArr")
    var unRequiredArr: MutableList<EmrTemplateItemBean> = ArrayList()
)
