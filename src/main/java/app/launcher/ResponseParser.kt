package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import okhttp3.Response

/** Reads the body of a successful server answer; kind 18 decodes it as JSON with [serializer], kind 0 reads nothing (Unit). */
class ResponseParser<R : Any>(@JvmField val kind: Int, @JvmField val serializer: KSerializer<R>) {

    @Suppress("UNCHECKED_CAST")
    fun parse(response: Response, config: ClientConfig?): R {
        if (kind == 0) return Unit as R
        val body = response.body?.string() ?: throw SerializationException("The response has no body")
        return (config ?: ClientConfig.Default).decode(body, serializer)
    }
}
