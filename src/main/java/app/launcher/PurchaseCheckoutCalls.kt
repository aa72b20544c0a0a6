package app.launcher

import kotlinx.serialization.SerializationStrategy
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** What an account call is signed with (purchaseCheckout): the device's token and the signed-in user's e-mail. */
class AuthCredentials(@JvmField val token: String, @JvmField val email: String?)

/** The answer reader of purchaseCheckout: the same as [ResponseParser] (kind 18 decodes JSON). */
typealias ResponseReader<R> = ResponseParser<R>

/** A POST of [body] as JSON to [request], signed with the token of [auth] as bearer token. */
fun <T> AppContextHolder.getAnimationEndTime(
    request: HttpUrl,
    body: T,
    bodyKSerializer: SerializationStrategy<T>,
    auth: AuthCredentials,
): HttpRequest {
    val builder = HttpRequestBuilder()
    builder.url = request
    builder.method("POST", ClientConfig.Default.encode(bodyKSerializer, body).toRequestBody("application/json; charset=utf-8".toMediaType()))
    builder.header("Authorization", "Bearer ${auth.token}")
    return builder.build()
}

/** Runs [call] on the launcher's HTTP client and reads the answer with [reader]. */
fun <R : Any> AppContextHolder.context(call: HttpRequest, reader: ResponseReader<R>): R = execute(call, reader)
