/*
 * Invoking it suspends and forwards the stored map to listAllPlatformDoctorInfo, returning that
 * result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

class GetAllPlatformDoctorInfo(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().listAllPlatformDoctorInfo(map)
}
