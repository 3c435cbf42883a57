/*
 * Runs a suspend request on Dispatchers.IO inside a liveData builder and turns its outcome into
 * one emitted value. The result passes through checkResponse. On success, a BaseResponse yields
 * its data, or itself when emitWholeResponse is set, and any other value is emitted as is.
 */
package app.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import com.bridavo.doctor.base.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

open class BaseViewModel : ViewModel() {

    /**
     * 统一的网络请求入口
     * @param block 请求体方法
     * @param interceptError 是否拦截异常信息，默认不拦截
     * @param emitWholeResponse 是否将整个BaseResponse对象发送到LiveData中
     */
    fun <T : Any?> apiRequest(
        block: suspend () -> T,
        interceptError: (Throwable) -> Boolean = { false },
        emitWholeResponse: Boolean = false
    ): LiveData<Any> = liveData<Any?>(context = Dispatchers.IO) {
        runCatching {
            checkResponse(block())
        }.onFailure {
            // Cancellation is rethrown so that stopping the liveData block is not reported or
            // emitted as a failure.
            if (it is CancellationException) {
                throw it
            }
            CrashReport.postCatchedException(it)
            LogUtils.e("异常", it)
            // When interceptError returns true, the Throwable itself is emitted and handleError is
            // skipped; otherwise handleError runs and null is emitted.
            val result = if (interceptError(it)) it else {
                handleError(it)
                null
            }
            emit(result)
        }.onSuccess {
            when (it) {
                is BaseResponse<*> -> if (emitWholeResponse) {
                    emit(it)
                } else {
                    emit(it.data)
                }
                else -> emit(it)
            }
        }
    } as LiveData<Any> // callers observe it as LiveData<Any>; a failure still emits null

    /**
     * apiRequest with only the request, for callers that pass it as a trailing lambda.
     */
    fun <T : Any?> apiRequest(block: suspend () -> T): LiveData<Any> =
        apiRequest(block, { false }, false)

    /**
     * Null pairs are skipped and a repeated key keeps its last value, e.g. ("a" to 1, null, "a" to
     * 2) gives {a=2}.
     */
    fun hashMapOf(vararg pairs: Pair<String, Any?>?): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        pairs.forEach {
            if (it != null) {
                put(it.first, it.second)
            }
        }
    }

}
