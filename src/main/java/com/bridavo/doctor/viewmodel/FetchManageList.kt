/*
 * Forwards the caller's map to listManagedCloudGroups and returns one PageResult of MemberListBean
 * entries.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import app.organization.PageResult
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import java.util.HashMap

/**
 * 管理群列表
 * */
suspend fun fetchManageList(map: Map<String, Any?>): BaseResponse<PageResult<MemberListBean>> {
    // Which page and filters apply depends entirely on the keys the caller puts in the map.
    return getApiService().listManagedCloudGroups(map)
}
