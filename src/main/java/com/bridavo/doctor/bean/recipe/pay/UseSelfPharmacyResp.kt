/*
 * Wraps the pharmacyList from a JSON response as beans, defaulting to null.
 */
package com.bridavo.doctor.bean.recipe.pay

import com.fasterxml.jackson.annotation.JsonProperty

data class UseSelfPharmacyResp(
    @JsonProperty("pharmacyList")
    var pharmacyList: List<UseSelfPharmacyBean>? = null,
)
