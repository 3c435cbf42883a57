/*
 * Holds one inquiry type with an integer icon, type, name and price.
 */
package com.bridavo.doctor.bean.subscribeinquiry

data class InquiryTypeBean(
    val icon: Int,
    val type: Int?,
    val typeName: String?,
    val price: String?,
)
