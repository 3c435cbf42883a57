/*
 * Invoking it suspends and forwards the stored map to listCloudGroups, returning that result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 云诊室-已加入的群组列表
 */
class GetJoinedGroupList(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().listCloudGroups(map)
}
