/*
 * Invoking it suspends and forwards the stored map to cancelManageCloudGroup, returning that
 * result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 取消管理员
 */
class CloudGroupCancelManager(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().cancelManageCloudGroup(map)
}
