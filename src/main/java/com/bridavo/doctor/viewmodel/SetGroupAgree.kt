/*
 * Passes an untyped argument straight to agreeCloudGroup and returns the response unchanged.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse

suspend fun setGroupAgree(anonymous: Any?): BaseResponse<Any> {
    return getApiService().agreeCloudGroup(anonymous)
}
