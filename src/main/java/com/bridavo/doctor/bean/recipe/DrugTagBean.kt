package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 药品标签 (tags to choose from).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DrugTagBean(
    @field:JsonProperty("title")
    var title: String? = null,
    @field:JsonProperty("list")
    var list: MutableList<DrugTagItemBean>? = ArrayList()
) : Serializable {

    /**
     * Part of DrugTagBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class DrugTagItemBean(
        @field:JsonProperty("name")
        var name: String? = null,
        @field:JsonProperty("isSelected") @get:JsonIgnore
        var isSelected: Boolean = false,
        /** 1 marks the tag as picked (TabSelectDialogAdapter). */
        @field:JsonProperty("isDefault") @JvmField
        var isDefault: Int = 0
    ) : Serializable
}
