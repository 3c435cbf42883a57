package com.bridavo.doctor.bean.address

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 收货地址 (shipping address list item); also built locally for self pick-up.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("phone")
    var phone: String? = "",
    @field:JsonProperty("province")
    var province: String? = "",
    @field:JsonProperty("city")
    var city: String? = "",
    @field:JsonProperty("area")
    var area: String? = "",
    @field:JsonProperty("address")
    var address: String? = "",
    @field:JsonProperty("provinceCode")
    var provinceCode: String? = "",
    @field:JsonProperty("cityCode")
    var cityCode: String? = "",
    @field:JsonProperty("areaCode")
    var areaCode: String? = "",
    @field:JsonProperty("latitude")
    var latitude: String? = "",
    @field:JsonProperty("longitude")
    var longitude: String? = "",
    // 1 = the default address
    @field:JsonProperty("isDefault")
    var isDefault: Int? = 0,
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPhone") @get:JsonIgnore
    var isShowFullPhone: Boolean = false
) : Serializable
