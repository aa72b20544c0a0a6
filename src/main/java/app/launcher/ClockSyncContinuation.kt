package app.launcher

import kotlin.coroutines.Continuation

internal class ClockSyncContinuation(
    private val owner: ProcessStateTracker,
) : suspend (Any?) -> Unit {
    /** As ProcessStateTracker launches it: with the completion of a Java suspend lambda (unused). */
    constructor(owner: ProcessStateTracker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        owner.stateFlow.collect(FlowCollectorAdapter(8, owner))
    }
}
