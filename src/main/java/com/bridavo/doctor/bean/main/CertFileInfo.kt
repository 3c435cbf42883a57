package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 资质文件 (qualification files).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CertFileInfo(
    @field:JsonProperty("titleName")
    var titleName: String? = null,
    @field:JsonProperty("idFileList")
    var idFileList: MutableList<CertFileBean>? = ArrayList(),
    @field:JsonProperty("titleFileList")
    var titleFileList: MutableList<CertFileBean>? = ArrayList(),
    @field:JsonProperty("pracFileList")
    var pracFileList: MutableList<CertFileBean>? = ArrayList(),
    @field:JsonProperty("certFileList")
    var certFileList: MutableList<CertFileBean>? = ArrayList()
) : Serializable {

    /**
     * Part of CertFileInfo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CertFileBean(
        @field:JsonProperty("fileUrl")
        var fileUrl: String? = null,
        @field:JsonProperty("fileType")
        var fileType: String? = null
    ) : Serializable
}
