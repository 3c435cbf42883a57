package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单设置: the default sheet per patient kind and the switches (1 = on).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquirySheetConfigResp(
    @field:JsonProperty("male")
    var male: InquirySheetListBean? = null,
    @field:JsonProperty("female")
    var female: InquirySheetListBean? = null,
    @field:JsonProperty("child")
    var child: InquirySheetListBean? = null,
    @field:JsonProperty("defaultSendSwitch")
    var defaultSendSwitch: Int? = 0,
    @field:JsonProperty("descSwitch")
    var descSwitch: Int? = 0,
    @field:JsonProperty("titleSwitch")
    var titleSwitch: Int? = 0
) : Serializable
