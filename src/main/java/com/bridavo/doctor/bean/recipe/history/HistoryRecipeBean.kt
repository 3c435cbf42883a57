package com.bridavo.doctor.bean.recipe.history

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 我的历史处方 (history recipe of the doctor) with its drugs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryRecipeBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("sheetNo")
    var sheetNo: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("diseasesName")
    var diseasesName: String? = "",
    @field:JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @field:JsonProperty("dosageName")
    var dosageName: String? = "",
    @field:JsonProperty("presTypeName")
    var presTypeName: String? = "",
    @field:JsonProperty("presTime")
    var presTime: String? = "",
    // "1" = secret
    @field:JsonProperty("isSecrecy")
    var isSecrecy: String? = "",
    @field:JsonProperty("drugs")
    var drugs: MutableList<Drug>? = ArrayList()
) : Serializable {

    /**
     * Part of HistoryRecipeBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Drug(
        @field:JsonProperty("commonName")
        var commonName: String? = "",
        @field:JsonProperty("productName")
        var productName: String? = "",
        @field:JsonProperty("quantity")
        var quantity: String? = "",
        @field:JsonProperty("unit")
        var unit: String? = "",
        @field:JsonProperty("name")
        var name: String? = "",
        @field:JsonProperty("standardDesc")
        var standardDesc: String? = "",
        @field:JsonProperty("drugDelivery")
        var drugDelivery: String? = "",
        @field:JsonProperty("drugUsage")
        var drugUsage: String? = "",
        @field:JsonProperty("medicineFreq")
        var medicineFreq: String? = "",
        @field:JsonProperty("dosage")
        var dosage: String? = "",
        @field:JsonProperty("useTheUnit")
        var useTheUnit: String? = "",
        @field:JsonProperty("totalCharge")
        var totalCharge: String? = ""
    ) : Serializable
}
