/*
 * Function0 factory: each invoke returns a fresh LiveData2 for paged MemberListBean results,
 * usable as a no-argument lambda.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2
import app.organization.PageResult
import com.bridavo.doctor.bean.cloudgroup.MemberListBean

object CloudRoomViewModelSingleLiveData15 : Function0<LiveData2<PageResult<MemberListBean>>> {
    override fun invoke(): LiveData2<PageResult<MemberListBean>> {
        return LiveData2()
    }
}
