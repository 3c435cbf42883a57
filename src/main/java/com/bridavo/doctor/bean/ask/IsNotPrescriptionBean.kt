package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Description:    是否可以开当前处方
 */
data class IsNotPrescriptionBean(
    @JsonProperty("canMakePrescription")
    var canMakePrescription: Boolean = false
)
