/*
 * Turns suspend calls on DoctorApi into checked results and on-screen error feedback for
 * ViewModels. A request block's return value passes through checkResponse, which turns a null or
 * an unsuccessful BaseResponse into an exception. httpLaunch and requestHttp then either hand the
 * value back or send the failure to the caller's onError. If that returns false, handleError
 * toasts or opens the update screen. toErrorMessage maps the same cases to text, though it still
 * toasts or opens the update screen for the special ApiException statuses.
 */
package app.http

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import doctor.api.DoctorApi
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.main.AppUpdateActivity
import common.baseUrl
import app.util.ToastHelper.showToast
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 网络请求扩展
 */
val apiServiceLazy = lazy {
    // Built on the first read of apiService. Holding the Lazy itself lets code check isInitialized
    // without creating the service.
    ServiceFactory.instance.createService(DoctorApi::class.java, baseUrl)
}
val apiService: DoctorApi by apiServiceLazy

/**
 * Returns text for an error, and for some ApiException statuses it also acts. Status 1005, or a
 * matching msg, and status 1001 show a toast with the returned text. Status 93851 opens
 * AppUpdateActivity over the top activity and returns an empty string.
 */
fun toErrorMessage(error: Throwable): String {
    return when (error) {
        is ApiException -> {
            when {
                error.status == 1005 || "TOKEN过期" == error.msg -> {
                    showToast("登录已失效，请重新登录")
                    return "登录已失效，请重新登录"
                }
                error.status == 1001 -> {
                    showToast("您的账号已在其他设备登录")
                    return "您的账号已在其他设备登录"
                }

                error.status == 93851 -> {
                    AppUpdateActivity.start(
                        ActivityUtils.getTopActivity(),
                        error.updateBean
                    )
                    ""
                }

                else -> {
                    error.msg ?: ""
                }
            }

        }

        is IOException -> when (error.message) {
            "timeout" -> "网络请求超时,请稍后重试"
            "NetworkBroken" -> "网络已断开,请检查网络设置"
            "null_data" -> "返回数据格式有误"
            else -> "加载失败,请重试"
        }

        is HttpException -> {
            // A 401 gets fixed text. Other codes fall back to Retrofit's message, such as "HTTP
            // 500 Internal Server Error".
            when (error.code()) {
                401 -> "用户授权已过期,请重新登录"
                else -> error.message.toString()
            }
        }

        else -> {
            // message.toString() turns a null message into the text "null".
            error.message.toString()
        }
    }
}

/**
 * Passes any non-null value through unchanged unless it is a BaseResponse whose isSuccess is
 * false. In that case errorCode, errorMsg, data and update go into an ApiException. A null
 * response becomes IOException("null_data"), which both error mappers turn into the bad-format
 * message. So a value returned from here is never null.
 */
fun <T> checkResponse(response: T?): T {
    if (response == null) {
        throw IOException("null_data")
    }
    if (response is BaseResponse<*>) {
        val r = response as BaseResponse<*>
        if (!r.isSuccess) {
            throw ApiException(r.errorCode, r.errorMsg, r.data, r.update)
        }
    }
    return response
}

/**
 * The block runs on Dispatchers.IO and onComplete on Main. On any failure, including one thrown by
 * checkResponse or onComplete, the error goes to CrashReport and the log, then onComplete receives
 * null before onError runs. Returning true from onError suppresses the default feedback from
 * handleError.
 */
fun <T> ViewModel.httpLaunch(
    block: suspend () -> T?,
    onComplete: (T?) -> Unit = {},
    onError: (Throwable) -> Boolean = { false }
) {
    viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                val result = block()
                withContext(Dispatchers.Main) {
                    onComplete(checkResponse(result))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not treated as a request failure. On the JVM
            // the coroutine CancellationException is this same class.
            throw e
        } catch (e: Throwable) {
            CrashReport.postCatchedException(e)
            LogUtils.e("异常", e)
            onComplete(null)
            if (!onError(e)) {
                handleError(e)
            }
        }
    }
}

/**
 * Shows the default feedback for an error, following toErrorMessage's cases. Each special case
 * returns early so the generic toast after its when does not also show. An ApiException with a
 * null msg that matches no special case shows nothing.
 */
fun handleError(error: Throwable) {
    when (error) {
        is CancellationException -> LogUtils.e("协程取消")
        is ApiException -> {
            when {
                error.status == 1005 || "TOKEN过期" == error.msg -> {
                    showToast("登录已失效，请重新登录")
                    return
                }
                error.status == 1001 -> {
                    showToast("您的账号已在其他设备登录")
                    return
                }

                error.status == 93851 -> {
                    AppUpdateActivity.start(
                        ActivityUtils.getTopActivity(),
                        error.updateBean
                    )
                    return
                }
            }
            error.msg?.let { ToastUtils.showShort(it) }
        }

        is IOException -> {
            when (error.message) {
                "timeout" -> {
                    ToastUtils.showShort("网络请求超时,请稍后重试")
                    return
                }
                "NetworkBroken" -> {
                    ToastUtils.showShort("网络已断开,请检查网络设置")
                    return
                }
                "null_data" -> {
                    ToastUtils.showShort("返回数据格式有误")
                    return
                }
            }
            ToastUtils.showShort("加载失败,请重试")
        }

        is HttpException -> {
            when (error.code()) {
                401 -> {
                    ToastUtils.showShort("用户授权已过期,请重新登录")
                    return
                }
            }
            ToastUtils.showShort(error.message)
        }

        else -> {
            ToastUtils.showShort(error.message)
        }
    }
}

/**
 * Unlike httpLaunch, it runs the block in the caller's coroutine context without switching
 * dispatchers. It catches only Exception, so Errors propagate, and it does not report to
 * CrashReport. A null result therefore always means a handled failure.
 */
suspend fun <T> ViewModel.requestHttp(
    block: suspend () -> T?,
    onError: suspend (Throwable) -> Boolean = { false }
): T? {
    return try {
        val result = block()
        checkResponse(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.e("异常", e.message, e.localizedMessage, e.cause)
        if (!onError(e)) {
            handleError(e)
        }
        null
    }
}

/**
 * requestHttp with only the request, for callers that pass it as a trailing lambda.
 */
suspend fun <T> ViewModel.requestHttp(block: suspend () -> T?): T? = requestHttp(block, { false })
