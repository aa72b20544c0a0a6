package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A source of values that a view model collects for a request, handing each value to a handler. */
interface CollectSource {
    suspend fun collect(request: CollectRequest, handler: CollectHandler)

    companion object {
        /** Starts [source]'s collection in [continuation]; COROUTINE_SUSPENDED while it runs. */
        @JvmStatic
        fun collect(source: CollectSource, request: CollectRequest, handler: CollectHandler, continuation: Continuation<Any?>): Any? =
            (suspend { source.collect(request, handler) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
