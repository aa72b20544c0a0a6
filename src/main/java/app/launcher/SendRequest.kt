package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.koin.core.context.GlobalContext

/**
 * Runs [request] on the launcher's HTTP client (the container's AppContextHolder) and decodes the
 * answer with [serializer]; a failed call throws a ServerConnectionException.
 */
suspend fun <R : Any> sendRequest(
    @Suppress("UNUSED_PARAMETER") context: Context,
    request: HttpRequest,
    serializer: KSerializer<R>,
): R = withContext(Dispatchers.IO) {
    GlobalContext.get().get<AppContextHolder>().execute(request, ResponseParser(18, serializer))
}
