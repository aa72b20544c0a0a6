package app.launcher

import okhttp3.HttpUrl

/**
 * Starts the address at the launcher's API server (the `dralalio.launcher.api.baseUrl` setting), as
 * [RequestBuilder.baseUrl] does; the one configured address serves IPv4 and IPv6, so [useIPv4] picks no other host.
 */
fun HttpUrl.Builder.applyBackendHost(@Suppress("UNUSED_PARAMETER") useIPv4: Boolean): HttpUrl.Builder = apply {
    val base = RequestBuilder.serverAddress()
    scheme(base.scheme).host(base.host).port(base.port)
    for (segment in base.pathSegments) {
        if (segment.isNotEmpty()) addPathSegment(segment)
    }
}

/** The same as [applyBackendHost]. */
fun HttpUrl.Builder.configure(useIPv4: Boolean): HttpUrl.Builder = applyBackendHost(useIPv4)

/** The same as [applyBackendHost] (the custom icon upload's name). */
fun HttpUrl.Builder.setCompress(useIPv4: Boolean): HttpUrl.Builder = applyBackendHost(useIPv4)
