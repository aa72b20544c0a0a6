/*
 * Wraps a call of SyncCoroutine on builder as a function of a scope and a continuation, so it can
 * be launched as a coroutine block.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** [SyncCoroutine] as a block for CoroutineLauncher.launch (AppActionHandler). */
class SyncCoroutine(
    private val builder: AppOptionsBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * The scope is ignored. The block runs without interception and returns its result at once, or
     * the suspended marker if it suspends.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { SyncCoroutine(builder) }.startCoroutineUninterceptedOrReturn(completion)
}
