/*
 * Runs as a two-argument suspend lambda that first waits for the optional collector's await to
 * finish, then hands source, scope and handler to CollectSource.collect with itself as the
 * continuation. The label records progress: 0 before starting, 1 after the await resumes it, and 2
 * once collect has started, so each resume continues from the right step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class SuspendingCollectCoroutine(
    val collector: Awaitable?,
    val source: CollectSource,
    val scope: CollectRequest,
    val handler: CollectHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        // Each call works on a fresh copy from create, so its label starts at 0; the copy runs
        // directly until it first suspends or finishes.
        return (create(p1, p2) as SuspendingCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendingCollectCoroutine(collector, source, scope, handler, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                app.launcher.throwOnFailure(result)

                // 대기 중인 작업이 있으면 먼저 끝날 때까지 기다린다
                val pending: Awaitable? = collector
                if (pending != null) {
                    // Set before awaiting so a resume enters branch 1 and falls through to
                    // collect; a null collector, or an await that returns at once, goes straight
                    // to collect.
                    label = 1
                    if (pending.await(this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                app.launcher.throwOnFailure(result)
            }
            2 -> {
                app.launcher.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

        }
        // Set before collect so its resume lands in branch 2 and returns Unit instead of
        // collecting again.
        label = 2

        if (CollectSource.collect(source, scope, handler, this) === suspended) {
            return suspended
        }

        return Unit
    }
}
