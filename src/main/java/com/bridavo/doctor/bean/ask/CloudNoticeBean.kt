/*
 * Maps a cloud notice of group id, content and type, all kept as strings defaulting to empty.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class CloudNoticeBean(
    @JsonProperty("groupId")
    var groupId: String? = "",

    @JsonProperty("content")
    var content: String? = "",

    @JsonProperty("type")
    var type: String? = ""
)
