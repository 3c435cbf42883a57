/*
 * Binds a JSON result through Jackson into nested data classes: the top level holds a response
 * object and an image list, response wraps one emr object, and emr holds text fields plus a list
 * of ClinicalDiagnosisBean. Every property defaults to a non-null empty value, so a key missing
 * from the JSON leaves an empty string, empty list or fresh nested object.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean

data class AiToolEmrGenResp(
    @JsonProperty("response") var response: Response? = Response(),
    @JsonProperty("imgList") var imgList: List<String?>? = listOf()
) {
    data class Response(
        @JsonProperty("emr") var emr: Emr? = Emr()
    ) {
        /**
         * Vital signs such as weight, temperature and blood pressure are strings, so any numeric
         * check or conversion falls to the caller, and attachmentImages is one string, unlike the
         * list in imgList.
         */
        data class Emr(
            @JsonProperty("onsetTime") var onsetTime: String? = "",
            @JsonProperty("clinicalDiagnosis") var clinicalDiagnosis: List<ClinicalDiagnosisBean>? = listOf(),
            @JsonProperty("chiefComplaint") var chiefComplaint: String? = "",
            @JsonProperty("historyOfPresentIllness") var historyOfPresentIllness: String? = "",
            @JsonProperty("pastHistory") var pastHistory: String? = "",
            @JsonProperty("tcmDiagnosis") var tcmDiagnosis: String? = "",
            @JsonProperty("auxiliaryExamination") var auxiliaryExamination: String? = "",
            @JsonProperty("weight") var weight: String? = "",
            @JsonProperty("temperature") var temperature: String? = "",
            @JsonProperty("systolicBp") var systolicBp: String? = "",
            @JsonProperty("diastolicBp") var diastolicBp: String? = "",
            @JsonProperty("heartRate") var heartRate: String? = "",
            @JsonProperty("bloodGlucose") var bloodGlucose: String? = "",
            @JsonProperty("attachmentImages") var attachmentImages: String? = ""
        )
    }
}
