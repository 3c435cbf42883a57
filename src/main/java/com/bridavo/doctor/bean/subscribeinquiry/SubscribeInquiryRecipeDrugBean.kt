/*
 * Holds a prescription drug entry's type name, its amount as text and a view-permission flag,
 * bound to matching JSON keys, and is Serializable.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class SubscribeInquiryRecipeDrugBean(
    @param:JsonProperty("typeName")
    var typeName: String? = "",
    @param:JsonProperty("amount")
    var amount: String? = "",
    @param:JsonProperty("canViewPrescription")
    var canViewPrescription: Boolean = false
) : Serializable
