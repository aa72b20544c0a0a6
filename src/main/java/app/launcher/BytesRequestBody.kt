package app.launcher

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** A request body of [byteCount] bytes of [content] from [offset]. */
class BytesRequestBody(
    private val contentType: MediaType?,
    private val byteCount: Int,
    private val content: ByteArray,
    private val offset: Int,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, offset, byteCount)
    }
}

/** Checks that [count] bytes from [offset] lie within an array of [arrayLength] bytes. */
fun checkByteRange(arrayLength: Long, offset: Long, count: Long) {
    if (offset or count < 0L || offset > arrayLength || arrayLength - offset < count) {
        throw ArrayIndexOutOfBoundsException("length=$arrayLength, offset=$offset, count=$count")
    }
}
