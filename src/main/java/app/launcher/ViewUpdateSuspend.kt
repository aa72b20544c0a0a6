package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The usage breaker card's click: asks for usage access when it is missing, then applies the limit. */
internal class ViewUpdateSuspend(
    private val owner: UsageBreakerController,
    private val view: View,
    private val event: ActionEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onGranted: () -> Unit = {}
        val timer = owner.timer as DefaultSearchIndex
        val hasAccess = timer.hasUsageStatsAccess()
        if (!hasAccess) {
            withContext(Dispatchers.Main) {
                timer.enableUsageAccess()
                timer.bindToService(onGranted, view)
            }
        }
        owner.usageLimiter.limit(owner.sessionState, owner.usageTracker)
    }
}
