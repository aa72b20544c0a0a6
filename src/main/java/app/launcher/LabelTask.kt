package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the stored purchases again; a failure goes to [errorSink]. It only reads: it unlocks nothing. */
class LabelTask(
    private val purchases: Sentinel,
    private val errorSink: ActionErrorSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        purchases.fetchAllPurchases().onFailure { error ->
            errorSink.handle(error as? Exception ?: RuntimeException(error), null)
        }
    }
}
