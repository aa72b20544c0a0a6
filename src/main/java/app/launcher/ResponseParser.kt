package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import okhttp3.Response

/** Reads the body of a successful server answer; kind 18 decodes it as JSON with [serializer]. */
class ResponseParser<R : Any>(@JvmField val kind: Int, @JvmField val serializer: KSerializer<R>) {

    fun parse(response: Response, config: ClientConfig?): R {
        val body = response.body?.string() ?: throw SerializationException("The response has no body")
        return (config ?: ClientConfig.Default).decode(body, serializer)
    }
}
