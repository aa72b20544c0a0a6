/*
 * A suspend function object that, when invoked, resets the target's custom icon through the
 * loader's result handler.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    private val source: IconPackLoader,
    private val target: IconTarget
) : suspend (CoroutineScope) -> Unit {
    /** As the Java actions launch it (with the launch's continuation). */
    constructor(source: IconPackLoader, target: IconTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(source, target)

    /**
     * Throws ClassCastException if the loader's handler is not a CustomIconResetter.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        (source.resultHandler as CustomIconResetter).resetCustomIcon(target, null, false)
    }
}
