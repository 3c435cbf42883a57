/*
 * A singleton function object that builds a new, empty LiveData2 of Any on each call.
 */
package com.bridavo.doctor.viewmodel

import app.http.LiveData2

object LiveDataFactory12 : () -> LiveData2<Any> {
    override fun invoke(): LiveData2<Any> = LiveData2()
}
