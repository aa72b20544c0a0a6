package app.launcher

import kotlinx.serialization.builtins.serializer

/** Calls [url] for its status only; an unreachable server or a failing status throws a ServerConnectionException. */
internal fun ConnectivityHolder.pingRequest(url: String) {
    execute(HttpRequestBuilder().url(url).build(), ResponseParser(0, Unit.serializer()), null)
}
