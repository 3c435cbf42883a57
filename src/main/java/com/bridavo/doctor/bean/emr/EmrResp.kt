/*
 * Holds one outpatient record response as Jackson binds it, with each property mapped by its
 * @JsonProperty key. Header data is kept as plain strings and integers. Most record sections are
 * EmrItemInfo objects carrying name, code, value and an untyped values. The two diagnosis sections
 * use ClinicalDiagnosisInfo, whose values is a typed list. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor for instantiation before the
 * properties are set.
 */
package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean

/**
 * Defaults differ by kind: an absent header key leaves 0 or an empty string, while an absent
 * section key leaves null, so sections need null checks. An explicit JSON null still sets a header
 * field to null.
 */
data class EmrResp(
    /**
     * 门诊病历ID
     */
    @JsonProperty("id")
    var id: Int? = 0,

    /**
     * 标题
     */
    @JsonProperty("presTitle")
    var presTitle: String? = "",

    /**
     * 患者id
     */
    @JsonProperty("patientId")
    var patientId: Int? = 0,

    @JsonProperty("patientName")
    var patientName: String? = "",

    @JsonProperty("patientSex")
    var patientSex: String? = "",

    @JsonProperty("patientAge")
    var patientAge: Int? = 0,

    @JsonProperty("visitType")
    var visitType: String? = "",

    @JsonProperty("deptName")
    var deptName: String? = "",

    @JsonProperty("askDateTime")
    var askDateTime: String? = "",

    //发病日期
    @JsonProperty("diseaseDate")
    var diseaseDate: EmrItemInfo? = null,

    //中医辨证
    @JsonProperty("tcmDifferentiation")
    var tcmDifferentiation: ClinicalDiagnosisInfo? = null,

    //西医辨证
    @JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: ClinicalDiagnosisInfo? = null,

    @JsonProperty("clinicalDiagnosisOriginal")
    var clinicalDiagnosisOriginal: EmrItemInfo? = null,

    //主要症状
    @JsonProperty("principalAction")
    var principalAction: EmrItemInfo? = null,

    //现症提要
    @JsonProperty("presentMedicalHistory")
    var presentMedicalHistory: EmrItemInfo? = null,

    //既往史
    @JsonProperty("pastMedicalHistory")
    var pastMedicalHistory: EmrItemInfo? = null,

    //四诊
    @JsonProperty("fourDiagnostic")
    var fourDiagnostic: EmrItemInfo? = null,

    //处理意见
    @JsonProperty("disposalOpinion")
    var disposalOpinion: EmrItemInfo? = null,

    //辅助检查
    @JsonProperty("assistCheck")
    var assistCheck: EmrItemInfo? = null,

    //体重
    @JsonProperty("weight")
    var weight: EmrItemInfo? = null,

    //体温
    @JsonProperty("temperature")
    var temperature: EmrItemInfo? = null,

    //血压舒张压
    @JsonProperty("diastolicPressure")
    var diastolicPressure: EmrItemInfo? = null,

    //血压收缩压
    @JsonProperty("systolicPressure")
    var systolicPressure: EmrItemInfo? = null,

    //心率
    @JsonProperty("heartRate")
    var heartRate: EmrItemInfo? = null,

    //血糖
    @JsonProperty("bloodSugar")
    var bloodSugar: EmrItemInfo? = null,

    //附件
    @JsonProperty("attachments")
    var attachments: EmrItemInfo? = null,

    //医生签名
    @JsonProperty("doctorSign")
    var doctorSign: String? = "",

    //检查报告图片
    @JsonProperty("reportImgs")
    var reportImgs: String? = "",
) {
    // Here values is bound as a list of ClinicalDiagnosisBean and starts as an empty list, so code
    // that reads it sees no entries rather than null when the key is absent.
    data class ClinicalDiagnosisInfo(
        @JsonProperty("name")
        var name: String? = "",

        @JsonProperty("code")
        var code: String? = "",

        @JsonProperty("value")
        var value: String? = "",

        @JsonProperty("values")
        var values: List<ClinicalDiagnosisBean>? = arrayListOf()
    )

    // values is typed Any? and starts as a bare Any instance, so until set it is neither null nor
    // a collection. Jackson puts whatever JSON shape arrives into it. For isNumbers, a value of
    // "36.5" gives true, while "" or "abc" gives false.
    data class EmrItemInfo(
        @JsonProperty("name")
        var name: String? = "",

        @JsonProperty("code")
        var code: String? = "",

        @JsonProperty("value")
        var value: String? = "",

        @JsonProperty("values")
        var values: Any? = Any()
    ) {
        // true when value parses as a number
        fun isNumbers(): Boolean {
            // A null value returns false without calling toDoubleOrNull, so the result is true only
            // when toDoubleOrNull returns a non-null result for a non-null value.
            return value?.let { it.toDoubleOrNull() } != null
        }
    }
}
