/*
 * Function0 factory: each invoke returns a fresh LiveData2 for paged PlatformDoctorInfoBean
 * results, usable as a no-argument lambda.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2
import app.organization.PageResult
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean

object CloudRoomViewModelSingleLiveData20 : Function0<LiveData2<PageResult<PlatformDoctorInfoBean>>> {
    override fun invoke(): LiveData2<PageResult<PlatformDoctorInfoBean>> {
        return LiveData2()
    }
}
