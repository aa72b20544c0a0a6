package app.launcher

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The media types of the server's request bodies. */
object MediaTypes {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
