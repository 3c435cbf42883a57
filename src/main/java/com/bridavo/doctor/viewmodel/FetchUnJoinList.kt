/*
 * Forwards the caller's map to listCloudGroups and returns one PageResult of ClinicListBean
 * entries.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import app.organization.PageResult
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import java.util.HashMap

/**
 * 未加入的群列表
 * */
suspend fun fetchUnJoinList(map: Map<String, Any?>): BaseResponse<PageResult<ClinicListBean>> {
    // Paging and filtering rest on the caller's map keys; nothing here adds defaults.
    return getApiService().listCloudGroups(map)
}
