/*
 * Forwards the map unchanged to createCloudGroup and returns its String-typed response; needs a
 * coroutine.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse

suspend fun createGroup(map: Map<String, Any?>): BaseResponse<String> {
    return getApiService().createCloudGroup(map)
}
