/*
 * Resets a target's custom icon through the loader's result handler, wrapped as a suspend
 * CoroutineScope block that can be launched.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun themeApplyCoroutine(owner: IconPackLoader,
    source: IconTarget
) {
    (owner.resultHandler as CustomIconResetter).resetCustomIcon(source, null, false)
}

/** [themeApplyCoroutine] as the block ViewActionHandler launches. */
class ThemeApplyCoroutine(
    private val owner: IconPackLoader,
    private val source: IconTarget,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This secondary constructor accepts and ignores a Continuation, and builds the same block as
     * the primary constructor.
     */
    constructor(
        owner: IconPackLoader,
        source: IconTarget,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(owner, source)

    override suspend fun invoke(scope: CoroutineScope) = themeApplyCoroutine(owner, source)
}
