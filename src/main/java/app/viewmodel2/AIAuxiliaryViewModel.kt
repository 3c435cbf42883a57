/*
 * Streams a generated answer to one question over a server-sent event stream and hands each parsed
 * chunk to a LiveData observer. aiAuxiliary builds the JSON request, waits up to 10 seconds for
 * the response through the shared client, then reads the body line by line and emits each
 * AIOutputBean. Every exit path emits AIErrorBean("end"), which observers can take as the
 * end-of-stream marker.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ai.AIErrorBean
import com.bridavo.doctor.bean.ai.AIOutputBean
import com.bridavo.doctor.bean.ai.AigcGenerationParamBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class AIAuxiliaryViewModel : BaseViewModel() {

    /**
     * Call and read timeouts of 10 minutes leave room for a long stream; only the wait for the
     * first response is cut shorter, by withTimeout in aiAuxiliary.
     */
    val client by lazy {
        OkHttpClient.Builder().callTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES).build()
    }

    /**
     * 流式请求AI文本生成，逐条发送结果，结束时发送"end"
     */
    fun aiAuxiliary(question: String): LiveData<Any> {
        // The IO dispatcher is needed because the body is read with blocking readLine calls.
        return liveData(Dispatchers.IO) {
            try {
                val paramMap = HashMap<String, Any>()
                paramMap["model"] = "qwen-turbo"
                val parameters = HashMap<String, Any>()
                parameters["result_format"] = "message"
                parameters["incremental_output"] = true
                paramMap["parameters"] = parameters
                val input = HashMap<String, Any>()
                input["messages"] = listOf(
                    AigcGenerationParamBean.Message("system", "You are a helpful assistant."),
                    AigcGenerationParamBean.Message("user", question)
                )
                paramMap["input"] = input
                val paramStr = com.blankj.utilcode.util.GsonUtils.toJson(paramMap)
                val requestBody = paramStr.toRequestBody("application/json;charset=utf-8".toMediaType())
                val request = Request.Builder()
                    .url("https://dashscope.aliyuncs.com/api/v1/services/aigc/text-generation/generation")
                    .post(requestBody)
                    .addHeader("Authorization", "YOUR_DASHSCOPE_API_KEY")
                    .addHeader("X-DashScope-SSE", "enable")
                    .build()

                // Set only when the body is a plain JSON error instead of an event stream; its
                // message is shown after the response is closed.
                var isError = false
                var strError: AIErrorBean? = null

                // 10秒内未拿到响应则超时
                val call = client.newCall(request)
                val response = withTimeout(10000L) {
                    // Bridges the enqueue callback into a suspension: a transport failure resumes
                    // with the IOException, which the outer catch handles, and cancellation by the
                    // timeout cancels the HTTP call.
                    suspendCancellableCoroutine<Response> { cont ->
                        cont.invokeOnCancellation { call.cancel() }
                        call.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                cont.resumeWithException(e)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                cont.resume(response)
                            }
                        })
                    }
                }
                try {
                val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))
                while (true) {
                    val str = reader.readLine() ?: break
                    // Blank lines separate events and carry no data.
                    if (str.isEmpty()) {
                        continue
                    }
                    // A body starting with a code field is an error object; the end marker is
                    // emitted here, so the branch after the loop only shows the toast.
                    if (str.startsWith("{\"code\"")) {
                        strError = GsonUtils.fromJsonClass(str, AIErrorBean::class.java)
                        isError = true
                        emit(AIErrorBean("end"))
                        break
                    } else if (str.startsWith("event:")) {
                        // 6 is the length of the event: prefix; only an error event stops the
                        // stream, and other event names are ignored.
                        val event = str.substring(6)
                        //服务端错误事件
                        if (event.trim() == "error") {
                            emit(AIErrorBean("end"))
                            return@liveData
                        }
                    } else if (str.startsWith("data:")) {
                        // 5 skips the data: prefix, so a line such as data: {...} yields the JSON
                        // after trimming.
                        val data = str.substring(5)
                        val aiOutputBean =
                            GsonUtils.fromJsonClass(data.trim(), AIOutputBean::class.java)
                        if (aiOutputBean == null) {
                            emit(AIErrorBean("end"))
                            return@liveData
                        } else {
                            emit(aiOutputBean)
                        }
                        // A stop finish reason on the first choice marks the last chunk; the loop
                        // ends and the end marker follows.
                        if (aiOutputBean.output?.choices?.firstOrNull()?.finishReason == "stop") {
                            break
                        }
                    }

                }
                } finally {
                    // Runs on every exit from the read loop, including the early returns, so the
                    // response is always released.
                    response.close()
                }
                if (isError) {
                    ToastUtils.showShort(strError!!.message)
                } else {
                    emit(AIErrorBean("end"))
                }
            } catch (e: Throwable) {
                // Any failure, including the 10-second timeout, is reported as a network timeout
                // and still ends the stream.
                ToastUtils.showShort("网络连接超时，请切换网络后重试！")
                emit(AIErrorBean("end"))
            }
        }
    }

    companion object

}
