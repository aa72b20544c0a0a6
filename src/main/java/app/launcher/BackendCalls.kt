package app.launcher

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/** Runs [request] on the launcher's HTTP client (the container's AppContextHolder is the ConnectivityHolder). */
fun <R : Any> AppContextHolder.execute(request: HttpRequest, parser: ResponseParser<R>): R =
    (this as ConnectivityHolder).execute(request, parser, serverError)

/** The server's error code of a failed answer: the "error" field of its JSON body (the invite and sign-in refusals). */
private val serverError = ErrorMapper { response, _ ->
    try {
        JSONObject(response.bodyAsString()).optString("error").ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}

/** Runs [request] for its status only: a failing status throws, the answer's body is not read. */
fun AppContextHolder.execute(request: HttpRequest) {
    (this as ConnectivityHolder).execute(request, ResponseParser(0, Unit.serializer()), serverError)
}

/** Runs [request] and hands the successful answer to [reader]. */
fun <R : Any> AppContextHolder.execute(request: HttpRequest, reader: (Response) -> R): R =
    execute(request, ResponseParser(reader))

/** Runs [request] and reads the successful answer with [responseFrom]. */
fun <R : Any> AppContextHolder.sendRequest(request: HttpRequest, responseFrom: (Response) -> R): R =
    execute(request, responseFrom)

/** The answer's JSON body, read with [deserializer]. */
fun <R> Response.decodeWith(deserializer: DeserializationStrategy<R>): R =
    ClientConfig.Default.decode(bodyAsString(), deserializer)

/** A POST of [body] as JSON to [url], signed with [session] (bearer token and languages) where there is one. */
fun <T> AppContextHolder.op(
    session: ApiResponse?,
    url: HttpUrl,
    body: T,
    bodySerializer: SerializationStrategy<T>,
): HttpRequest {
    val builder = HttpRequestBuilder()
    builder.url = url
    builder.method("POST", ClientConfig.Default.encode(bodySerializer, body).toRequestBody("application/json; charset=utf-8".toMediaType()))
    if (session != null) AnimationReset.authorize(builder, session)
    return builder.build()
}

/** [op] in the argument order of the rewards call; [mask] marks the arguments left at their defaults. */
fun <T> AppContextHolder.buildPostRequest(
    url: HttpUrl,
    body: T,
    bodySerializer: SerializationStrategy<T>,
    session: ApiResponse?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
): HttpRequest = op(session, url, body, bodySerializer)

/** The same as [execute] with a reader (the rewards call's name). */
fun <R : Any> AppContextHolder.goneTransaction(request: HttpRequest, reader: (Response) -> R): R =
    execute(request, reader)
