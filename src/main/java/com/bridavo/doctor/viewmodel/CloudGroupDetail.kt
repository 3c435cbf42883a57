/*
 * Invoking it suspends and passes the stored, possibly null, groupId to getCloudGroupDetail.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 获取云诊室群组详情
 */
class CloudGroupDetail(private val groupId: String?) {
    suspend operator fun invoke() = getApiService().getCloudGroupDetail(groupId)
}
