package com.bridavo.doctor.bean.treatment

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊疗服务项目 (treatment service product) and how many are chosen (count); a kind of the
 * prescription's products, so a service prescription holds its services as its drug list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ServiceProductBean(
    @field:JsonProperty("mark")
    var mark: String? = ""
) : DrugXiDetailBean(), Serializable
