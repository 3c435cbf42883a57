/*
 * Sends the caller's map to setCloudGroupTop and returns the untyped response.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

/**
 * 群置顶
 * */
suspend fun setGroupTop(map: Map<String, Any?>): BaseResponse<Any> {
    // Must run in a coroutine because the service call suspends.
    return getApiService().setCloudGroupTop(map)
}
