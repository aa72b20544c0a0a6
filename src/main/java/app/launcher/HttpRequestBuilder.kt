package app.launcher

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/** Builds an [HttpRequest]; hands the work to OkHttp's [Request.Builder]. */
class HttpRequestBuilder {
    private val builder = Request.Builder()

    var url: HttpUrl? = null
        set(value) {
            field = value
            if (value != null) builder.url(value)
        }

    var headers: Headers? = null
        set(value) {
            field = value
            if (value != null) builder.headers(value)
        }

    fun url(url: String): HttpRequestBuilder = apply { builder.url(url); this.url = builder.build().url }

    fun setUrl(url: String) {
        url(url)
    }

    fun method(method: String, body: RequestBody?): HttpRequestBuilder = apply { builder.method(method, body) }

    fun header(name: String, value: String): HttpRequestBuilder = apply { builder.header(name, value) }

    /** Signs the request with [auth] ([applyAuth]). */
    fun withAuth(auth: RequestAuth): HttpRequestBuilder = applyAuth(this, auth)

    fun build(): HttpRequest = HttpRequest(builder.build())

    /** As Play Billing's telemetry transport (JsonValue2.report): the billing stand-in sends nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun send(payload: Any?, callback: Any?) {
    }
}
