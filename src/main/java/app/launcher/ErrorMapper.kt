package app.launcher

import okhttp3.Response

/** Reads the server's error out of a failed response (null where it sent none). */
fun interface ErrorMapper {
    fun map(response: Response, config: ClientConfig): String?
}
