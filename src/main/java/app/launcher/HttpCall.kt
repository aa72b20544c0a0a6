package app.launcher

import okhttp3.Response

/**
 * The call of [request] on [client]'s OkHttp client: the server calls execute it, and the wait node that
 * its timeout parks (ForwardingRunnable) runs it when it fires.
 */
open class HttpCall(private val client: HttpClient, private val request: HttpRequest) {
    open fun execute(): Response = client.client.newCall(request.request).execute()
}
