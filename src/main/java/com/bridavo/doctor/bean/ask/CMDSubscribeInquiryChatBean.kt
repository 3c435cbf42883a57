/*
 * Carries one inquiry chat subscription between JSON and Kotlin: patient identity and contact, a
 * description, four kinds of image list, the doctor and two document URLs.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property defaults to empty, so an absent key stays non-null, yet an explicit JSON null
 * still stores null.
 */
data class CMDSubscribeInquiryChatBean(
    @JsonProperty("id")
    var id: String? = "",

    @JsonProperty("patientName")
    var patientName: String? = "",

    @JsonProperty("idCard")
    var idCard: String? = "",

    @JsonProperty("phone")
    var phone: String? = "",

    @JsonProperty("descriptionText")
    var descriptionText: String? = "",

    @JsonProperty("faceImages")
    var faceImages: List<String>? = emptyList(),

    @JsonProperty("tongueImages")
    var tongueImages: List<String>? = emptyList(),

    @JsonProperty("initialDataImages")
    var initialDataImages: List<String>? = emptyList(),

    @JsonProperty("otherImages")
    var otherImages: List<String>? = emptyList(),

    @JsonProperty("doctorName")
    var doctorName: String? = "",

    @JsonProperty("informedConsentUrl")
    var informedConsentUrl: String? = "",

    @JsonProperty("internetMedicalRegulationUrl")
    var internetMedicalRegulationUrl: String? = ""
)
