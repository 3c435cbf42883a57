package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 机构是否需要地址 (whether adding a patient needs an address).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrgIsAddressBean(
    // 1 = the address is required
    @field:JsonProperty("isAddress") @get:JsonIgnore
    var isAddress: Int? = 0
)
