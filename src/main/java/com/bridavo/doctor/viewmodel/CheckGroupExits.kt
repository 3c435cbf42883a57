/*
 * Sends the caller's map unchanged to the API service's exitCloudGroup call and returns that
 * response.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

/**
 * The service call runs inside this suspend function, so it must be called from a coroutine.
 */
suspend fun checkGroupExits(map: Map<String, Any?>): BaseResponse<Any> {
    return getApiService().exitCloudGroup(map)
}
