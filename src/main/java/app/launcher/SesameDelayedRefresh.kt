/*
 * Applies font type 3 and restarts the app after a 300 ms pause, using the FontManager the wrapper
 * class holds.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun FontManager.sesameDelayedRefresh() {
    // delay suspends rather than blocks, so cancelling the launching scope here skips both the
    // font change and the restart.
    delay(300)
    setFontType(3)
    restartApp()
}

/** [sesameDelayedRefresh] as a block for a coroutine launch (LauncherSuspendLambda 8). */
class SesameDelayedRefresh(
    private val fontManager: FontManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fontManager.sesameDelayedRefresh()
    }
}
