/*
 * Posts a text message to a webhook from viewModelScope, so the request is cancelled along with
 * the view model and its response is discarded.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.http.BaseViewModel
import app.http.requestHttp
import doctor.api.ApiClient
import kotlinx.coroutines.launch

class QYWXViewModel : BaseViewModel() {

    companion object

    fun send(content: String) {
        viewModelScope.launch {
            // The body sets msgtype to "text" and nests the message under text.content.
            val map = HashMap<String, Any>().apply {
                put("msgtype", "text")
                put("text", HashMap<String, Any>().apply {
                    put("content", content)
                })
            }
            requestHttp {
                ApiClient.getWebhookApi().sendWebhook(
                    key = "https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY",
                    map
                )
            }
        }


    }
}
