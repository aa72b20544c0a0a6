package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Gives a sheet's tile icons a moment to load before it shows (load state 1: set without fading); icons
 * that come later fade in (state 3).
 */
class DelayedUpdateLambda(
    private val sheet: ThemeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Delay.delay(150L)
        if (sheet.listAdapter.columnCount == 1) {
            sheet.listAdapter.columnCount = 3
        }
        sheet.enabled = false
    }
}
