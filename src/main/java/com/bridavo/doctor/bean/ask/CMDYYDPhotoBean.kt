/*
 * Wraps a single JSON list of image strings under the imageList key.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

data class CMDYYDPhotoBean(
    @JsonProperty("imageList")
    var imageList: List<String>? = emptyList(),
)
