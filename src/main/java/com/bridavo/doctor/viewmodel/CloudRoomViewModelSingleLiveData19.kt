/*
 * Function0 factory: each invoke returns a new LiveData2 for a GroupDetailBean, usable as a
 * lambda.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean

object CloudRoomViewModelSingleLiveData19 : Function0<LiveData2<GroupDetailBean>> {
    override fun invoke(): LiveData2<GroupDetailBean> {
        return LiveData2()
    }
}
