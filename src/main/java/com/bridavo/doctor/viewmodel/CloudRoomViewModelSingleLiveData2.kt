/*
 * Function0 factory: each invoke returns a fresh LiveData2 for paged ClinicListBean results,
 * usable as a no-argument lambda.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2
import app.organization.PageResult
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

object CloudRoomViewModelSingleLiveData2 : Function0<LiveData2<PageResult<ClinicListBean>>> {
    override fun invoke(): LiveData2<PageResult<ClinicListBean>> {
        return LiveData2()
    }
}
