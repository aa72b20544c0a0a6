package app.launcher

import b.SubscriptionGate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restores the purchases from the store's history once (LabelFlagSaver), as a block for the gate's scope. */
class PrefetchTask(
    private val gate: SubscriptionGate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LabelFlagSaver(gate)()
    }
}
