package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 银行编码及名称
 * @ClassName:      BankHeadCodeBean
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BankHeadCodeBean(
    @JsonProperty("bankCode")
    var bankCode: String? = "",
    @JsonProperty("bankName")
    var bankName: String? = ""
) {
    /**
     * 展示名称："bankName（bankCode）"
     */
    fun getDisplayName(): String = "${bankName ?: ""}（${bankCode ?: ""}）"
}
