package app.launcher

import dralalio.launcher.util.exception.HttpException
import okhttp3.OkHttpClient
import okhttp3.Request

/** Sends one request of the usage report API on the calling thread and checks that the server took it. */
class UploadRequest(private val request: Request) {
    /** The form the usage report manager calls, handing itself in as the owner of the upload. */
    constructor(@Suppress("UNUSED_PARAMETER") owner: Any?, request: Request) : this(request)

    /** Sends the request as [upload] does and returns the body the server answered with. */
    fun send(): String =
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw HttpException(response.code, null)
            }
            response.body?.string().orEmpty()
        }

    fun upload() {
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw HttpException(response.code, null)
            }
        }
    }
}
