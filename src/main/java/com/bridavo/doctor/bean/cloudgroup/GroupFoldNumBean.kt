package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 云诊室折叠数量: how many rooms show before the list folds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupFoldNumBean(
    @field:JsonProperty("foldNum")
    var foldNum: Int? = 0
)
