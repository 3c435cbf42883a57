package app.http

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that view models fill from any thread: update sets the value at once on the
 * main thread and posts it from any other.
 */
open class LiveData2<T> : MutableLiveData<T>() {

    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    /**
     * The same as update, for callers that set it under this name.
     */
    fun setData(value: T?) = update(value)

    /**
     * Posts the value to the main thread from any thread.
     */
    fun postData(value: T?) = postValue(value)
}
