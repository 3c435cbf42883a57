/*
 * Invoking it suspends and forwards the stored map to applyCloudGroup, returning that result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 申请加入云诊室
 */
class ApplyJoinGroup(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().applyCloudGroup(map)
}
