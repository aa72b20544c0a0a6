package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import okhttp3.Response

/**
 * Reads the body of a successful server answer; kind 18 decodes it as JSON with [serializer], kind 0 reads
 * nothing (Unit), kind 1 hands the answer to a reader of the caller's.
 */
class ResponseParser<R : Any>(@JvmField val kind: Int, @JvmField val serializer: KSerializer<R>?) {
    private var reader: ((Response) -> R)? = null

    constructor(reader: (Response) -> R) : this(1, null) {
        this.reader = reader
    }

    @Suppress("UNCHECKED_CAST")
    fun parse(response: Response, config: ClientConfig?): R {
        // 0, and 20 (the server ping): the answer's body is not read
        if (kind == 0 || kind == 20) return Unit as R
        if (kind == 1) return reader!!(response)
        return (config ?: ClientConfig.Default).decode(response.bodyAsString(), serializer!!)
    }
}

/** The body of a server answer as text. */
fun Response.bodyAsString(): String = body?.string() ?: throw SerializationException("The response has no body")
