package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ViewUpdateSuspend(
    private val owner: AccountSnapshot,
    private val view: View,
    private val state: StandardLifecycleEvent,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onGranted: () -> Unit = {}
        val timer = owner.timer
        val hasAccess = timer.hasUsageStatsAccess()
        if (!hasAccess) {
            withContext(Dispatchers.Main) {
                timer.enableUsageAccess()
                timer.bindToService(onGranted, view)
            }
        }
        state.usageLimiter.limit(state.sessionState, state.usageTracker)
    }
}
