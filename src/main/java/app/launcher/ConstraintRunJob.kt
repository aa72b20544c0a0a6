/*
 * Runs as a suspending coroutine body that clears one custom icon on a target through the loader's
 * result handler.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConstraintRunJob(
    private val loader: IconPackLoader,
    private val target: IconTarget,
    private val customIcon: DotsCustomIcon,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation only to match a calling signature, then drops it.
     */
    constructor(
        loader: IconPackLoader,
        target: IconTarget,
        customIcon: DotsCustomIcon,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(loader, target, customIcon)

    /**
     * The scope is ignored, so the job runs the same with or without one.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Throws ClassCastException if the handler is not a CustomIconResetter.
        val resetter = loader.resultHandler as CustomIconResetter
        resetter.resetCustomIcon(target, KeyPair(customIcon, null), false)
    }
}
