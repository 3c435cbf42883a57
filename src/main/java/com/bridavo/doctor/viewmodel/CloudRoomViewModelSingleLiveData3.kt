/*
 * Function0 factory: each invoke returns a new, separate LiveData2 of String.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2

object CloudRoomViewModelSingleLiveData3 : Function0<LiveData2<String>> {
    override fun invoke(): LiveData2<String> {
        return LiveData2()
    }
}
