/*
 * One patent drug or material entry, mapped from JSON with unknown keys ignored. usageDetail joins
 * dosage, useTheUnit, drugUsage and medicineFreq into one usage line, with each null becoming
 * empty text. deepCopy clones any serializable object through an in-memory Java serialization
 * round trip.
 */
package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 中西成药 / 材料 (patent drug or material) as searched and as written in a prescription.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class DrugXiDetailBean(
    @field:JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: Int? = null,
    @field:JsonProperty("productId")
    var productId: Int? = null,
    @field:JsonProperty("productName")
    var productName: String? = "",
    @field:JsonProperty("commonName")
    var commonName: String? = "",
    @field:JsonProperty("specification")
    var specification: String? = "",
    @field:JsonProperty("standardDesc")
    var standardDesc: String? = "",
    @field:JsonProperty("productiveEnterprise")
    var productiveEnterprise: String? = "",
    @field:JsonProperty("price")
    var price: String? = "",
    @field:JsonProperty("salesPrice")
    var salesPrice: String? = "",
    @field:JsonProperty("quantity")
    var quantity: String? = "",
    @field:JsonProperty("quantityMax")
    var quantityMax: String? = "",
    @field:JsonProperty("unit")
    var unit: String? = "",
    @field:JsonProperty("useTheUnit")
    var useTheUnit: String? = "",
    @field:JsonProperty("count")
    var count: Int? = 0,
    @field:JsonProperty("availableNum")
    var availableNum: String? = "",
    @field:JsonProperty("dosage")
    var dosage: String? = "",
    @field:JsonProperty("drugUsage")
    var drugUsage: String? = "",
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = "",
    @field:JsonProperty("specialUsage")
    var specialUsage: String? = "",
    @field:JsonProperty("hasInstruction")
    var hasInstruction: String? = "",
    @field:JsonProperty("batchNumber")
    var batchNumber: String? = "",
    @field:JsonProperty("reason")
    var reason: String? = null
) : Serializable {
    /** 用法用量 from the drug's own usage, as the prescription's western usage line reads: 一次2粒，口服，一日三次. */
    val usageDetail: String
        get() = "一次${dosage ?: ""}${useTheUnit ?: ""}，${drugUsage ?: ""}，${medicineFreq ?: ""}"

    // deepCopy never touches this, so it works on any object whose whole graph is Serializable;
    // otherwise writeObject throws NotSerializableException. The cast to T is unchecked, so a type
    // mismatch shows up only where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    fun <T> deepCopy(source: T): T {
        val bytes = java.io.ByteArrayOutputStream()
        // The use block closes the stream before toByteArray runs, which flushes its buffered
        // data.
        java.io.ObjectOutputStream(bytes).use { it.writeObject(source) }
        // readObject builds fresh instances of every reachable object, so the copy shares no
        // mutable lists or nested beans with source.
        return java.io.ObjectInputStream(java.io.ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as T }
    }
}
