/*
 * Sends the caller's update map to setCloudGroupMeans and returns the untyped response.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import java.util.HashMap

/**
 *编辑群聊资料
 * */
suspend fun setGroupInfo(update: Map<String, Any?>): BaseResponse<Any> {
    // The map is forwarded as is, so only the keys it holds are sent.
    return getApiService().setCloudGroupMeans(update)
}
