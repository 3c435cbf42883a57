/*
 * Function0 factory: each invoke returns a new, separate LiveData2 of Int.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2

object CloudRoomViewModelSingleLiveData16 : Function0<LiveData2<Int>> {
    override fun invoke(): LiveData2<Int> {
        return LiveData2()
    }
}
