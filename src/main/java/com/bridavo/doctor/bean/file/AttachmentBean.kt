package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 附件 (image, video or file attached); sourceFile is the local file while it uploads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AttachmentBean(
    @field:JsonProperty("imgUrl")
    var imgUrl: String? = null,
    @field:JsonProperty("sourceFile")
    var sourceFile: String? = null,
    @field:JsonProperty("authenticUrl")
    var authenticUrl: String? = null,
    @field:JsonProperty("isVideoType") @get:JsonIgnore
    var isVideoType: Boolean = false
) : Serializable {

    /** The address to show or play: the local file while there is one, else the signed, else the stored address. */
    @get:JsonIgnore
    val realUrl: String?
        get() = if (!sourceFile.isNullOrBlank()) sourceFile else if (!authenticUrl.isNullOrBlank()) authenticUrl else imgUrl
}
