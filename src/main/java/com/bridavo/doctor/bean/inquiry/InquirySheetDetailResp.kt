/*
 * Holds one filled-in inquiry sheet as Jackson reads it: patient details (age, height and weight
 * are strings, not numbers), optional image fields, the answers grouped as fillContent sections,
 * and the response text fields. Each section holds a list of FillTopic entries. Both lists and
 * their elements are nullable, so readers must check each level for null. The empty-string and
 * zero defaults apply only when a key is missing from the JSON, so those fields may still be null.
 * Both nested classes also carry ignoreUnknown and Serializable, so unknown keys are skipped at
 * every level and the whole tree can go through Java serialization.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单详情 (a filled-in inquiry sheet and the AI answers to it).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquirySheetDetailResp(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = "",
    @field:JsonProperty("patientHeight")
    var patientHeight: String? = "",
    @field:JsonProperty("patientWeight")
    var patientWeight: String? = "",
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @field:JsonProperty("allergyHistory")
    var allergyHistory: String? = null,
    @field:JsonProperty("pastMedicalHistory")
    var pastMedicalHistory: String? = null,
    @field:JsonProperty("selfDescDisease")
    var selfDescDisease: String? = "",
    @field:JsonProperty("selfDescSTSDImg")
    var selfDescSTSDImg: String? = null,
    @field:JsonProperty("selfDescFPAAImg")
    var selfDescFPAAImg: String? = null,
    @field:JsonProperty("selfDescRecordImg")
    var selfDescRecordImg: String? = null,
    @field:JsonProperty("orderTypeReportUrl")
    var orderTypeReportUrl: String? = "",
    @field:JsonProperty("createdAt")
    var createdAt: String? = "",
    @field:JsonProperty("fillContent")
    var fillContent: List<FillSection?>? = null,
    @field:JsonProperty("responsePres")
    var responsePres: String? = null,
    @field:JsonProperty("responseProcess")
    var responseProcess: String? = null,
    @field:JsonProperty("responseContentForBqfx")
    var responseContentForBqfx: String? = null,
    @field:JsonProperty("responseContentForBqfxText")
    var responseContentForBqfxText: String? = null,
    @field:JsonProperty("responseContentForQxtljy")
    var responseContentForQxtljy: String? = null,
    @field:JsonProperty("responseContentForXycfjy")
    var responseContentForXycfjy: String? = null,
    @field:JsonProperty("responseContentForZycfjy")
    var responseContentForZycfjy: String? = null,
    @field:JsonProperty("responseContentForZycfjyText")
    var responseContentForZycfjyText: String? = null
) : Serializable {

    /** One part of the filled-in sheet: its title and its questions with the patient's answers. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FillSection(
        @field:JsonProperty("title")
        var title: String? = null,
        @field:JsonProperty("topic")
        var topic: List<FillTopic?>? = null
    ) : Serializable

    // One question of a section. Its question text is held in topic, the same JSON key that in
    // FillSection holds the list of questions, and answer holds the patient's reply. All three
    // fields stay null when absent.
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FillTopic(
        @field:JsonProperty("id")
        var id: String? = null,
        @field:JsonProperty("topic")
        var topic: String? = null,
        @field:JsonProperty("answer")
        var answer: String? = null
    ) : Serializable
}
