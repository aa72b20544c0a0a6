package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body that its class writes as one suspend function, [invokeSuspend]. The launchers run it as a
 * block of two arguments (the scope and the completion); [arity] and the completion of the constructor are
 * the shape the files create it with.
 */
abstract class CacheAccess44(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    abstract suspend fun invokeSuspend(): Any?

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (this::invokeSuspend as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)
}
