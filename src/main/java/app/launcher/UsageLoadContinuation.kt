/*
 * Holds the load parameters as a suspend function. When invoked, it hands them all to a
 * PurchaseStateSaver and runs that object as a withContext block on Dispatchers.IO.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageLoadContinuation(
    val usageType: Screen,
    val isFirstLoad: Boolean,
    val isCached: Boolean,
    val isRefresh: Boolean,
    val year: Int,
    val repository: IconTarget,
    val period: Aggregator,
    val timestamp: Long,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call returns only once the IO block has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.IO,
            PurchaseStateSaver(
                usageType,
                isFirstLoad,
                isCached,
                isRefresh,
                year,
                repository,
                period,
                timestamp,
                null
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
