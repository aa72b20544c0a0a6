package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Gives the session token that the launcher's server requests carry (read off the main thread). */
class Badges(
    @JvmField val context: Context,
    @JvmField val footer: SharedPreferences
) : StartupGate, SourceConn {
    suspend fun fetchSession() = withContext(Dispatchers.IO) { Counter.count(context, footer) }

    /** The session id, read on the calling thread (the custom icon upload signs its request with it). */
    fun getUploadUrl(): String = Counter.count(context, footer)

    /** The token the purchase backend's requests carry: the session's. */
    suspend fun fetchToken(): String = fetchSession()

    override suspend fun fetch(): String = fetchToken()

    /** [fetchToken] for the callers that hand in their continuation; returns COROUTINE_SUSPENDED while it waits. */
    @JvmName("fetchTokenWith")
    fun fetchToken(completion: Continuation<Any?>): Any? =
        (suspend { fetchToken() }).startCoroutineUninterceptedOrReturn(completion)
}
