package app.launcher

import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.serialization.SerializationStrategy

/**
 * A POST of [body] as JSON to [url] for [client], signed with [credentials]: the device's session token
 * as bearer token and the session id.
 */
fun <T> jsonPostRequest(
    @Suppress("UNUSED_PARAMETER") client: AppContextHolder,
    url: HttpUrl,
    body: T,
    serializer: SerializationStrategy<T>,
    credentials: Credentials,
): HttpRequest {
    val json = ClientConfig.Default.encode(serializer, body)
    val builder = HttpRequestBuilder()
    builder.url = url
    builder.method("POST", json.toRequestBody("application/json; charset=utf-8".toMediaType()))
    builder.header("Authorization", "Bearer ${credentials.deviceId}")
    credentials.session?.let { builder.header("X-Session-Id", it.toString()) }
    return builder.build()
}
