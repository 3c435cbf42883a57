/*
 * Invoking it suspends and forwards the stored map to setCloudGroupVerifyType, returning that
 * result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 设置群组审核方式
 */
class GroupSetVerifyType(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().setCloudGroupVerifyType(map)
}
