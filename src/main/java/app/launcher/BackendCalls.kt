package app.launcher

import kotlinx.serialization.builtins.serializer

/** Runs [request] on the launcher's HTTP client (the container's AppContextHolder is the ConnectivityHolder). */
fun <R : Any> AppContextHolder.execute(request: HttpRequest, parser: ResponseParser<R>): R =
    (this as ConnectivityHolder).execute(request, parser, null)

/** Runs [request] for its status only: a failing status throws, the answer's body is not read. */
fun AppContextHolder.execute(request: HttpRequest) {
    (this as ConnectivityHolder).execute(request, ResponseParser(0, Unit.serializer()), null)
}
