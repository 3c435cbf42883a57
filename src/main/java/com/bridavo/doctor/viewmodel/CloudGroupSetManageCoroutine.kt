/*
 * Forwards the map unchanged to setCloudGroupManage and returns its response; needs a coroutine.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse

suspend fun cloudGroupSetManage(map: Map<String, Any?>): BaseResponse<Any> {
    return getApiService().setCloudGroupManage(map)
}
