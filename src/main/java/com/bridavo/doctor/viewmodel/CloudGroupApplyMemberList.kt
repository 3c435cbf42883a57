/*
 * Invoking it suspends and forwards the stored map to listCloudGroupApplyUsers, returning that
 * result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 申请加入云诊室列表
 */
class CloudGroupApplyMemberList(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().listCloudGroupApplyUsers(map)
}
