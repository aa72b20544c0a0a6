package app.launcher

/** Runs [request] on the launcher's HTTP client (the container's AppContextHolder is the ConnectivityHolder). */
fun <R : Any> AppContextHolder.execute(request: HttpRequest, parser: ResponseParser<R>): R =
    (this as ConnectivityHolder).execute(request, parser, null)
