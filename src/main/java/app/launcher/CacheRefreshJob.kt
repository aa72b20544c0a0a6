/*
 * Resets a custom icon from a suspending function of a coroutine scope; invoke ignores the scope
 * and calls run.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CacheRefreshJob(
    private val cache: IconPackLoader,
    private val source: IconTarget,
    private val target: AppIconSource,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation and discards it; the job is otherwise identical.
     */
    constructor(
        cache: IconPackLoader,
        source: IconTarget,
        target: AppIconSource,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(cache, source, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Throws ClassCastException for other handler types; source becomes the reset target, and
     * target goes into the new selection.
     */
    suspend fun run() = (cache.resultHandler as DefaultIconResultHandler).resetCustomIcon(
        target = source,
        newState = IconPackSelection(target, null),
        isLastUpdate = false,
    )
}
