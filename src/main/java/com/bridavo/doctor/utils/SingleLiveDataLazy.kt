/*
 * Lazy delegate creating a fresh SingleLiveData on each property's first access.
 */
package com.bridavo.doctor.utils

import common.SingleLiveData

inline fun <reified T> singleLiveData(): Lazy<SingleLiveData<T>> = lazy { SingleLiveData<T>() }
