/*
 * Runs a Context-taking suspend function as a hand-written state machine: invoke builds a fresh
 * instance holding the context, whose first step starts provider.getIconAsync with this object as
 * continuation, and any later resumption hands back that call's outcome.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ContextSuspendContinuation(
    private val provider: CacheEntry,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Context, Continuation<Unit>, Any?> {
    private var contextArg: Any? = null
    private var label = 0

    /**
     * Each call gets its own instance, so contextArg and label are never shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ContextSuspendContinuation(provider, completion as Continuation<Unit>).apply {
            contextArg = value
        }

    override fun invokeSuspend(result: Any?): Any? {
        // On resumption the provider's result is passed through unchanged, and its failure thrown.
        if (label != 0) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        val resolved = contextArg as Context
        // Set before starting so that a resumption enters the pass-through branch.
        label = 1
        return (suspend { provider.getIconAsync(resolved) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }

    override fun invoke(context: Context, completion: Continuation<Unit>): Any? {
        return (create(context, completion) as ContextSuspendContinuation).invokeSuspend(Unit)
    }
}
