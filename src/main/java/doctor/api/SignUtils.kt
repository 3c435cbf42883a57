package doctor.api

import java.security.MessageDigest

/**
 * Signs a request's parameters: adds a timestamp, then "sign", the MD5 of the parameters sorted
 * by key and joined as key=value&… (null values left out). Keys put after signing are not
 * covered.
 */
object SignUtils {

    @JvmStatic
    fun sign(params: MutableMap<String, in String>) {
        params["timestamp"] = System.currentTimeMillis().toString()
        val text = params.entries
            .filter { it.key != "sign" && it.value != null }
            .sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        params["sign"] = digest.joinToString("") { "%02x".format(it) }
    }
}
