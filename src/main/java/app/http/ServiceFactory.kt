/*
 * Builds Retrofit clients for API interfaces through one lazily created ServiceFactory.
 * createService wires a Jackson converter from RequestHelper, an OkHttp client from
 * createOkHttpClient and a main-thread callback executor, then returns the interface proxy.
 * createInsecureService builds its own OkHttp client around the SslUtils socket factory, trust
 * manager and hostname verifier instead. Each call builds a new Retrofit and OkHttpClient, so
 * callers such as apiService keep the returned service.
 */
package app.http

import app.network.RequestHelper
import app.network.SslUtils
import android.os.Handler
import android.os.Looper
import com.bridavo.doctor.common.log.HttpLogInterceptor
import com.bridavo.doctor.common.log.HttpLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * 服务
 */
class ServiceFactory private constructor() {

    companion object {
        /**
         * Created on first access. The private constructor makes this the only instance.
         */
        val instance: ServiceFactory by lazy { ServiceFactory() }
    }

    /**
     * timeout is in seconds and is passed to createOkHttpClient, so the default of 120 sets both
     * the call and read limits.
     */
    fun <T> createService(
        service: Class<T>,
        baseUrl: String,
        timeout: Long = 120
    ): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                JacksonConverterFactory.create(
                    RequestHelper.createMapper()
                )
            )
            .client(createOkHttpClient(timeout))
            // Call.enqueue answers on the main thread, as Retrofit does by itself on a device (it
            // does so only where java.vm.name is "Dalvik", which this host is not).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        // Retrofit checks the interface's methods and returns a proxy that turns each call into an
        // HTTP request.
        return retrofit.create(service)
    }

    fun <T> createInsecureService(
        service: Class<T>,
        baseUrl: String,
        timeout: Long = 120
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                JacksonConverterFactory.create(
                    RequestHelper.createMapper()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .callTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .sslSocketFactory(SslUtils.createSocketFactory(), SslUtils.createTrustManager())
                    .hostnameVerifier(SslUtils.DefaultHostnameVerifier())
                    .build()
            )
            .build()
            .create(service)
    }

    /**
     * Application interceptors run in the order added, so the log interceptor sees the request as
     * RequestInterceptor left it. callTimeout bounds the whole call and readTimeout bounds each
     * read. Connect and write timeouts keep OkHttp's defaults.
     */
    fun createOkHttpClient(timeout: Long): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(HttpLogInterceptor(HttpLogger(), HttpLogInterceptor.Level.NONE))
            .callTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()
    }
}
