/*
 * Function0 factory: each invoke returns a new, separate LiveData2 of Any.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2

object CloudRoomViewModelSingleLiveData17 : Function0<LiveData2<Any>> {
    override fun invoke(): LiveData2<Any> {
        return LiveData2()
    }
}
