/*
 * Invoking it suspends and forwards the stored map to pushCloudGroup, returning that result.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService

/**
 * 发送关注消息
 */
class AttentionMsgSend(private val map: Map<String, Any?>) {
    suspend operator fun invoke() = getApiService().pushCloudGroup(map)
}
