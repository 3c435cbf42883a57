package doctor.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * A chat-group webhook: posts a message to the webhook URL given as key.
 */
@JvmSuppressWildcards
interface WebhookApi {

    @POST
    suspend fun sendWebhook(@Url key: String, @Body body: Map<String, Any?>): Any
}
