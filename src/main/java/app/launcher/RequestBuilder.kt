package app.launcher

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds the address of a server call; hands the work to OkHttp's [HttpUrl.Builder].
 * [baseUrl] starts it at the launcher's API server, whose address is a setting (see [BASE_URL_PROPERTY]).
 */
class RequestBuilder {
    private val builder = HttpUrl.Builder()

    fun scheme(scheme: String): RequestBuilder = apply { builder.scheme(scheme) }

    fun host(host: String): RequestBuilder = apply { builder.host(host) }

    fun port(port: Int): RequestBuilder = apply { builder.port(port) }

    /** Appends one path segment. */
    fun path(segment: String): RequestBuilder = addPathSegment(segment)

    fun addPathSegment(segment: String): RequestBuilder = apply { builder.addPathSegment(segment) }

    fun addQueryParam(name: String, value: String?): RequestBuilder = apply { builder.addQueryParameter(name, value) }

    /** The same as [addQueryParam]. */
    fun param(name: String, value: String?): RequestBuilder = addQueryParam(name, value)

    /** The names the app-info request builds its address with: [baseUrl], [addPathSegment] and [addQueryParam]. */
    fun setJsonContent(useIPv4: Boolean): RequestBuilder = baseUrl(useIPv4)

    fun url(segment: String): RequestBuilder = addPathSegment(segment)

    fun parameter(name: String, value: String?): RequestBuilder = addQueryParam(name, value)

    /** The names the rewards request builds its address with: [baseUrl] and [addPathSegment]. */
    fun setNotifyStatsChanged(useIPv4: Boolean): RequestBuilder = baseUrl(useIPv4)

    fun add(segment: String): RequestBuilder = addPathSegment(segment)

    /**
     * Sets scheme, host, port and leading path of the API server. The server answers over IPv4 and
     * IPv6 at the one configured address, so [useIPv4] picks no other host.
     */
    fun baseUrl(useIPv4: Boolean): RequestBuilder = apply { applyBaseUrl(builder, useIPv4) }

    fun build(): HttpUrl = builder.build()

    companion object {
        /** System property naming the API server, e.g. "http://127.0.0.1:8080/" in a test. */
        const val BASE_URL_PROPERTY = "dralalio.launcher.api.baseUrl"

        /** The address the shipped build calls. */
        const val DEFAULT_BASE_URL = "https://api.service.example/"

        /** The API server's address: the [BASE_URL_PROPERTY] setting, else [DEFAULT_BASE_URL]. */
        @JvmStatic
        fun serverAddress(): HttpUrl = (System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL).toHttpUrl()
    }
}

/** Starts [builder] at the API server ([RequestBuilder.baseUrl]), as the weather request calls it. */
fun applyBaseUrl(builder: RequestBuilder, useIPv4: Boolean): RequestBuilder = builder.baseUrl(useIPv4)

/** Starts OkHttp's [builder] at the API server: scheme, host, port and leading path of the setting. */
fun applyBaseUrl(builder: HttpUrl.Builder, @Suppress("UNUSED_PARAMETER") useIPv4: Boolean): HttpUrl.Builder {
    val base = RequestBuilder.serverAddress()
    builder.scheme(base.scheme).host(base.host).port(base.port)
    for (segment in base.pathSegments) {
        if (segment.isNotEmpty()) builder.addPathSegment(segment)
    }
    return builder
}
