/*
 * Holds an organization code and hint text, both nullable and defaulting to empty.
 */
package com.bridavo.doctor.bean.org

data class ChangeOrgInfo(
    var organizationCode: String? = "",
    var hintString: String? = "",
)
