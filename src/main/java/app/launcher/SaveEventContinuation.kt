/*
 * Wraps one icon-load call in a suspend block. The top-level function returns a coroutine lambda
 * that calls loadIcon on the loader's view with the target, the two strings and the flags. The
 * class keeps those same arguments and runs that lambda in the scope it is invoked with.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads an icon through the given loader
fun saveEventContinuation(
    loader: IconPackLoader,
    screen: ScreenController,
    target: IconTarget,
    first: String,
    second: String,
    flags: AtAGlanceModel,
): suspend CoroutineScope.() -> Unit = {
    loader.loadIcon(loader.view!!, target, first, second, flags)
}

/** The block of [saveEventContinuation] as ViewActionHandler launches it. */
class SaveEventContinuation(
    private val loader: IconPackLoader,
    private val screen: ScreenController,
    private val target: IconTarget,
    private val first: String,
    private val second: String,
    private val flags: AtAGlanceModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a trailing continuation and drops it, so callers that pass one get the same object as
     * the primary constructor.
     */
    constructor(
        loader: IconPackLoader,
        screen: ScreenController,
        target: IconTarget,
        first: String,
        second: String,
        flags: AtAGlanceModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(loader, screen, target, first, second, flags)

    /**
     * A new block is built on each call, so loader.view is read when it runs and throws if it is
     * null at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        saveEventContinuation(loader, screen, target, first, second, flags).invoke(scope)
}
