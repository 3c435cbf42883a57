package app.http

import com.bridavo.doctor.common.log.HttpLogInterceptor
import converter.JsonConverterFactory
import java.util.concurrent.TimeUnit
import logging.HttpLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import util.JsonHelper
import util.SslHelper

/**
 * 服务
 */
class ServiceFactory private constructor() {

    companion object {
        val instance: ServiceFactory by lazy { ServiceFactory() }
    }

    fun <T> createService(
        service: Class<T>,
        baseUrl: String,
        timeout: Long = 120
    ): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                JsonConverterFactory.create(
                    JsonHelper.getParser()
                )
            )
            .client(createOkHttpClient(timeout))
            .build()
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
                JsonConverterFactory.create(
                    JsonHelper.getParser()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .callTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .sslSocketFactory(SslHelper.createSSLSocketFactory(), SslHelper.createTrustAllManager())
                    .hostnameVerifier(SslHelper.HostnameVerifierImpl())
                    .build()
            )
            .build()
            .create(service)
    }

    fun createOkHttpClient(timeout: Long): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(HttpLogInterceptor(HttpLogger(), HttpLogInterceptor.Level.NONE))
            .callTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()
    }
}
