package com.bridavo.doctor.bean.treatment

import com.bridavo.doctor.bean.file.AttachmentBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 核销记录 (verification records of an order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TreatmentVerifyRecordDetailBean(
    @field:JsonProperty("writeOffButton")
    var writeOffButton: Boolean? = null,
    @field:JsonProperty("writeOffRecordDTOList")
    var writeOffRecordDTOList: MutableList<WriteOffRecordDTO>? = ArrayList()
) : Serializable {

    /**
     * Part of TreatmentVerifyRecordDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WriteOffRecordDTO(
        @field:JsonProperty("writeOffId")
        var writeOffId: String? = "",
        @field:JsonProperty("adminName")
        var adminName: String? = "",
        @field:JsonProperty("adminPhone")
        var adminPhone: String? = "",
        @field:JsonProperty("createTime")
        var createTime: String? = "",
        @field:JsonProperty("remark")
        var remark: String? = "",
        @field:JsonProperty("rollbackAdminName")
        var rollbackAdminName: String? = "",
        @field:JsonProperty("rollbackAdminPhone")
        var rollbackAdminPhone: String? = "",
        @field:JsonProperty("rollbackTime")
        var rollbackTime: String? = "",
        @field:JsonProperty("treatmentCanceButton")
        var treatmentCanceButton: Boolean? = null,
        @field:JsonProperty("writeOffImgList")
        var writeOffImgList: List<WriteOffImg?>? = null,
        @field:JsonProperty("writeOffProductList")
        var writeOffProductList: List<WriteOffProduct?>? = null
    ) : Serializable

    /**
     * Part of TreatmentVerifyRecordDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WriteOffImg(
        @field:JsonProperty("url")
        var url: String? = ""
    ) : Serializable

    /**
     * Part of TreatmentVerifyRecordDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WriteOffProduct(
        @field:JsonProperty("productId")
        var productId: Int? = null,
        @field:JsonProperty("productName")
        var productName: String? = "",
        @field:JsonProperty("num")
        var num: Int? = 0
    ) : Serializable
}
