package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The picked icon comes from a pack that needs Pro ([loader] is the picker's loader): the Pro dialog is shown. */
class ProbeJob(
    private val loader: IconPackLoader,
) : suspend (CoroutineScope) -> Unit {
    constructor(loader: IconPackLoader, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(loader)

    override suspend fun invoke(scope: CoroutineScope) = showIconProDialog()
}
