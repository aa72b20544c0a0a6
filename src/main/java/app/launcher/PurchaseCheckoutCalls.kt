package app.launcher

import kotlinx.serialization.SerializationStrategy
import okhttp3.HttpUrl

/** What an account call is signed with (purchaseCheckout): the device's token and the signed-in user's e-mail. */
class AuthCredentials(@JvmField val token: String, @JvmField val email: String?)

/** The answer reader of purchaseCheckout: the same as [ResponseParser] (kind 18 decodes JSON). */
typealias ResponseReader<R> = ResponseParser<R>

/** A POST of [body] as JSON to [request], signed with the token of [auth] as bearer token ([jsonPostRequest]). */
fun <T> AppContextHolder.getAnimationEndTime(
    request: HttpUrl,
    body: T,
    bodyKSerializer: SerializationStrategy<T>,
    auth: AuthCredentials,
): HttpRequest = jsonPostRequest(this, request, body, bodyKSerializer, Credentials(null, auth.token))

/** Runs [call] on the launcher's HTTP client and reads the answer with [reader]. */
fun <R : Any> AppContextHolder.context(call: HttpRequest, reader: ResponseReader<R>): R = execute(call, reader)
