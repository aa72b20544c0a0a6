/*
 * Runs a reset step and then a clock style update, each in its own withContext block, so the
 * update starts only after the reset block returns.
 */
package app.launcher

import dralalio.launcher.text.ClockStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ClockRefreshTask(
    private val host: ThemeState,
    private val repository: DialogBuilder,
    private val dataSource: ToggleState,
    private val style: ClockStyle,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(IoDispatcher.context) {
            val task = DelayedReset(host, repository, dataSource)
            task()
        }

        // Switches to a different dispatcher from the one used by the reset step above.
        withContext(IoDispatcher.dispatcher) {
            val update = ClockStyleUpdate(dataSource, style)
            update(this)
        }
    }
}
