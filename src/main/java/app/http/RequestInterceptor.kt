package app.http

import app.network.RequestHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's request headers (token, device, version, organisation: RequestHelper.buildHeaders)
 * to every call.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(RequestHelper.INSTANCE.buildHeaders(chain.request()).build())
    }
}
