/*
 * Invoking it suspends and forwards the stored map to dismissCloudGroup, returning that result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 解散群组
 */
class CloudGroupDismiss(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().dismissCloudGroup(map)
}
