package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A [ConstraintState] made from a coroutine body, which hands its values to the collector it is
 * invoked with, or from a fixed list (a search source's rows), handed on as one value.
 */
class FlowBuilder private constructor(
    private val body: Function2<Any?, Any?, Any?>?,
    private val values: List<*>?
) : ConstraintState {

    @Suppress("UNCHECKED_CAST")
    constructor(body: Function2<*, *, *>) : this(body as Function2<Any?, Any?, Any?>, null)

    constructor(values: List<*>) : this(null, values)

    override suspend fun execute(collector: SuspendInvoker) {
        val block = body
        if (block != null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(collector, continuation) }
            return
        }
        collector.invoke(values)
    }
}
