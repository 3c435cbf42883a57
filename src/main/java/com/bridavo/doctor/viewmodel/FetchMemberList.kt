/*
 * Forwards the caller's map to listCloudGroupUsers and returns one PageResult of member entries.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import app.organization.PageResult
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import java.util.HashMap

/**
 * 查询群成员列表
 * */
suspend fun fetchMemberList(map: Map<String, Any?>): BaseResponse<PageResult<MemberListBean>> {
    // The map passes through untouched, so any null values in it reach the service as they are.
    return getApiService().listCloudGroupUsers(map)
}
