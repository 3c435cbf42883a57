/*
 * Invoking it suspends and forwards the stored map to listBossTopCloudGroups, returning that
 * result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 老板的置顶群组列表
 */
class GetBossTopList(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().listBossTopCloudGroups(map)
}
