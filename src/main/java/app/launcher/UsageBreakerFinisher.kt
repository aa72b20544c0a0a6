/*
 * Suspending block that runs the activity module's usage check, then finishes the activity.
 */
package app.launcher

import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlinx.coroutines.CoroutineScope

internal class UsageBreakerFinisher(
    private val activity: UsageBreakerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.module.runUsageCheck()
        // Skipped if the check throws.
        activity.finish()
    }
}
