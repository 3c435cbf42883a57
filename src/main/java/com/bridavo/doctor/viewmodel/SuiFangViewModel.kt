/*
 * Fetches a doctor's follow-up list and keeps LiveData2 holders for the screen that shows it.
 * followListByDoctor runs listFollowUpsByDoctor through httpLaunch and posts the whole
 * BaseResponse, wrapper included, to followListLiveData. Each holder is created lazily on first
 * access.
 */
package com.bridavo.doctor.viewmodel

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean

class SuiFangViewModel : BaseViewModel() {
    val stringLiveData: LiveData2<String> by lazy {
        LiveData2<String>()
    }

    val followListLiveData by lazy {
        LiveData2<BaseResponse<List<FollowListBean>>>()
    }

    /**
     * The map is sent unchanged as the request parameters, so callers decide the paging and filter
     * keys.
     */
    fun followListByDoctor(map: HashMap<String, Any?>) {
        httpLaunch<BaseResponse<List<FollowListBean>>>(
            { getApiService().listFollowUpsByDoctor(map) },
            { followListLiveData.postValue(it) })
    }

    val isNewFollowUpLiveData by lazy {
        LiveData2<IsNewFollowUpBean>()
    }
}
