package app.launcher

import okhttp3.Request

/** Signs the request with the session (bearer token) and the name of the device it comes from. */
fun Request.Builder.setAuthentication(credentials: ApiResponse): Request.Builder = apply {
    header("Authorization", "Bearer " + credentials.value)
    header("X-Device-Name", credentials.extra)
}
