/*
 * Sends the caller's map to joinCloudGroup and returns the untyped response.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

/**
 * 加入群
 * */
suspend fun joinGroup(map: Map<String, Any?>): BaseResponse<Any> {
    // Must run in a coroutine because the service call suspends.
    return getApiService().joinCloudGroup(map)
}
