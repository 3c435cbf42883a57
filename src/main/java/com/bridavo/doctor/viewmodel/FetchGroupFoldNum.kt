/*
 * Asks the API service for the folded group count and returns its response unchanged.
 */
package com.bridavo.doctor.viewmodel

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean

/**
 * 查询折叠群数量
 * */
suspend fun fetchGroupFoldNum(): BaseResponse<GroupFoldNumBean> {
    // The call takes no parameters, so the result depends only on server-side state.
    return getApiService().getCloudGroupFoldNum()
}
